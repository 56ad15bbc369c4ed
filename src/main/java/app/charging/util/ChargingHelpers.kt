/*
 * Holds stateless helpers gathered in one object that also serves as an okhttp DNS resolver, a
 * supertype-neighbour function for a DFS walk and a gson object constructor. The helpers fall into
 * groups: string and JVM-signature builders, sRGB colour interpolation, a service starter and
 * animation padding, and Kotlin type-descriptor utilities. Some methods build on others.
 * interpolateColor goes through srgbToLinear and linearToSrgb, startBatteryServiceIfStopped asks
 * isServiceRunning first, the java* signature helpers delegate to internalNameSignatures, and
 * createStarProjection hands its constructors to approximateType.
 */
package app.charging.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.google.android.gms.ads.AdError
import com.tools.animation.batterycharging.chargingeffect.service.BatteryService
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeSet
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.max
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.internal.ObjectConstructor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.DFS
import okhttp3.Dns

/**
 * Has no fields, so no call depends on the order of earlier calls.
 */
object ChargingHelpers : d3.u5_2, gg.a_2, Dns, DFS.Neighbors<Any?>, ObjectConstructor<Any> {
    /**
     * A null b or c is written as "null", and the capacity counts those four characters the same
     * way; joinTriple("a", null, "c") gives "a:null:c".
     */
    fun joinTriple(a: String, b: String?, c: String?): String {
        val sb = StringBuilder(a.length + 2 + b.toString().length + c.toString().length)
        sb.append(a).append(':').append(b).append(':').append(c)
        return sb.toString()
    }

    /**
     * Returns the first element in the collection's iteration order, or defaultValue when it is
     * empty.
     */
    fun firstOrDefault(collection: AbstractCollection<*>, defaultValue: String?): Any? {
        val iterator = collection.iterator()
        return if (iterator.hasNext()) iterator.next() else defaultValue
    }

    /**
     * Lists are read by index, and any other iterable is walked to its end; both branches throw
     * NoSuchElementException when empty, the second through iterator.next().
     */
    fun last(iterable: Iterable<*>): Any? {
        if (iterable is List<*>) {
            if (iterable.isEmpty()) throw NoSuchElementException()
            return iterable[iterable.size - 1]
        } else {
            val iterator = iterable.iterator()
            var result: Any?
            do {
                result = iterator.next()
            } while (iterator.hasNext())
            return result
        }
    }

    /**
     * The short-name check is cheap and rejects most members first. A built-in member that is not
     * itself special is accepted when any member it overrides is special, and the recursion ends
     * at members with no overrides.
     */
    fun isOverridingBuiltin(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.name)) return false

        if (BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES().contains(DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) &&
            callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        } else if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
            return overriddenDescriptors.any { isOverridingBuiltin(it) }
        } else {
            return false
        }
    }

    /**
     * javaLangSignatures("String", "length()I") yields {"java/lang/String.length()I"}.
     */
    fun javaLangSignatures(methodName: String, vararg otherSignatures: String): LinkedHashSet<String> {
        return internalNameSignatures("java/lang/$methodName", *otherSignatures)
    }

    fun javaUtilSignatures(methodName: String, vararg otherSignatures: String): LinkedHashSet<String> {
        return internalNameSignatures("java/util/$methodName", *otherSignatures)
    }

    /**
     * Every argument is first turned into a string in place. A null becomes "null", and one whose
     * toString throws becomes "<Class@hexhash threw ExceptionClass>" after a logged warning.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val argsVar = args as Array<Any?>
        for (i in argsVar.indices) {
            var arg = argsVar[i]
            try {
                arg = arg.toString()
            } catch (e: Exception) {
                val objectToString: String = arg!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                arg = "<$objectToString threw ${e.javaClass.name}>"
            }
            argsVar[i] = arg
        }

        val builder = StringBuilder(template.length + 16 * argsVar.size)
        var templateStart = 0
        var i = 0

        // Placeholders are filled left to right until arguments or placeholders run out;
        // lenientFormat("%s + %s", 1) gives "1 + %s", and lenientFormat("x=%s", 1, 2) gives "x=1
        // [2]".
        while (i < argsVar.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(argsVar[i])
            templateStart = placeholderStart + 2
            i++
        }

        // Copies the template tail after the last filled placeholder, including any unfilled "%s".
        builder.append(template, templateStart, template.length)

        // Arguments without a placeholder are appended in brackets
        if (i < argsVar.size) {
            builder.append(" [")
            builder.append(argsVar[i++])
            while (i < argsVar.size) {
                builder.append(", ")
                builder.append(argsVar[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Starts the service only when isServiceRunning finds no instance. API 26 and up use a
     * foreground start, and older versions use a plain start.
     */
    fun startBatteryServiceIfStopped(context: Context) {
        if (!isServiceRunning(context, BatteryService::class.java)) {
            val serviceIntent = Intent(context, BatteryService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.content.ContextCompat.startForegroundService(context, serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }

    /**
     * Like joinTriple with two parts; joinPair("a", null) gives "a:null".
     */
    fun joinPair(a: String, b: String?): String {
        val sb = StringBuilder(a.length + 1 + b.toString().length)
        sb.append(a).append(':').append(b)
        return sb.toString()
    }

    // Neighbours of a class descriptor: derived from its supertypes
    override fun getNeighbors(o: Any?): Iterable<*> {
        // Throws ClassCastException unless the node is a ClassDescriptor; supertypes whose
        // declaration is not a class descriptor are dropped.
        val classDescriptor = o as ClassDescriptor
        val supertypes = classDescriptor.typeConstructor.supertypes
        return supertypes.asSequence().mapNotNull { it.constructor.declarationDescriptor as? ClassDescriptor }.asIterable()
    }

    /**
     * Throws for null and returns normally for anything else.
     */
    fun checkNotNull(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Inputs are channel values in 0..1. Small values use the linear segment, and larger ones use
     * the power curve, so 0.5 maps to about 0.214.
     */
    fun srgbToLinear(srgb: Float): Float {
        if (srgb <= 0.04045f) {
            return srgb / 12.92f
        } else {
            return Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }
    }

    // Linear-to-sRGB conversion
    fun linearToSrgb(linear: Float): Float {
        // Inverts srgbToLinear, with an exponent close to 1/2.4, so 0.214 maps back to about 0.5.
        if (linear <= 0.0031308f) {
            return linear * 12.92f
        } else {
            return ((Math.pow(linear.toDouble(), 0.4166666567325592) * 1.0549999475479126) - 0.054999999701976776).toFloat()
        }
    }

    fun approximateType(
        parameters: ArrayList<TypeConstructor>,
        upperBounds: List<KotlinType>,
        builtIns: KotlinBuiltIns
    ): KotlinType {
        // Builds a substitutor from the given type constructors and applies it to the first upper
        // bound only.
        val substitutor = TypeSubstitutor.create(qj.r0_2(parameters))

        // A null substitution falls back to the built-ins' default bound; an empty upperBounds
        // list makes first() throw NoSuchElementException.
        return substitutor.substitute(upperBounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
    }

    /**
     * Null is a no-op and only IOException is swallowed, so other exceptions from close still
     * propagate.
     */
    fun closeQuietly(closeable: DataSource?) {
        try {
            if (closeable != null) {
                closeable.close()
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Each argument is wrapped as a void constructor descriptor, for example "I" becomes
     * "<init>(I)V".
     */
    fun constructorSignatures(vararg otherSignatures: String): Array<String> {
        val signatures = ArrayList<String>(otherSignatures.size)
        for (otherSignature in otherSignatures) {
            signatures.add("<init>($otherSignature)V")
        }

        return signatures.toTypedArray()
    }

    /**
     * The code and message pass through unchanged, and only the fixed domain string differs from
     * createPangleAdError.
     */
    fun createAdMobPangleError(odtError: Int, message: String): AdError {
        return AdError(odtError, message, "com.google.ads.mediation.pangle")
    }

    fun createPangleAdError(errorCode: Int, message: String): AdError {
        return AdError(errorCode, message, "com.pangle.ads")
    }

    /**
     * RGB channels are mixed in linear light and alpha is mixed directly. Opaque black to opaque
     * white at 0.5 gives linear 0.5, which converts to about 0.735 and rounds to 188, so the
     * result is 0xFFBCBCBC rather than 0xFF808080.
     */
    fun interpolateColor(progress: Float, fromColor: Int, toColor: Int): Int {
        // Equal colours return as is, skipping the conversion round trip and its rounding.
        if (fromColor == toColor) {
            return fromColor
        }
        val fromA = (fromColor shr 24 and 0xff) / 255f
        var fromR = (fromColor shr 16 and 0xff) / 255f
        var fromG = (fromColor shr 8 and 0xff) / 255f
        var fromB = (fromColor and 0xff) / 255f
        val toA = (toColor shr 24 and 0xff) / 255f
        var toR = (toColor shr 16 and 0xff) / 255f
        var toG = (toColor shr 8 and 0xff) / 255f
        var toB = (toColor and 0xff) / 255f
        fromR = srgbToLinear(fromR)
        fromG = srgbToLinear(fromG)
        fromB = srgbToLinear(fromB)
        toR = srgbToLinear(toR)
        toG = srgbToLinear(toG)
        toB = srgbToLinear(toB)
        val r: Float = (toR - fromR) * progress + fromR
        val g: Float = (toG - fromG) * progress + fromG
        val b: Float = (toB - fromB) * progress + fromB
        val a: Float = (toA - fromA) * progress + fromA
        val finalR: Int = Math.round(linearToSrgb(r) * 255f)
        val finalG: Int = Math.round(linearToSrgb(g) * 255f)
        val finalB: Int = Math.round(linearToSrgb(b) * 255f)
        val finalA: Int = Math.round(a * 255f)
        // Packs the rounded channels back as ARGB, with alpha in the top byte.
        return (finalA shl 24 or (finalR shl 16) or (finalG shl 8) or finalB)
    }

    /**
     * LinkedHashSet keeps the argument order and drops repeated signatures.
     */
    fun internalNameSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
        val result = LinkedHashSet<String>()

        for (signature in signatures) {
            result.add("$internalName.$signature")
        }

        return result
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            // A NullPointerException thrown inside the platform lookup is rethrown as
            // UnknownHostException with the original cause. Callers then see only the exception
            // type a DNS lookup declares.
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
        }
    }

    fun isMediaContentUri(uri: Uri?): Boolean {
        // True only for content-scheme URIs whose authority is the MediaStore one; null gives
        // false.
        return uri != null &&
                ContentResolver.SCHEME_CONTENT == uri.scheme &&
                MediaStore.AUTHORITY == uri.authority
    }

    /**
     * Matches by fully qualified class name among the services the ActivityManager reports; since
     * API 26 that list covers only the caller's own services.
     */
    fun isServiceRunning(mContext: Context, serviceClass: Class<*>): Boolean {
        val manager: ActivityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices: List<ActivityManager.RunningServiceInfo> = manager.getRunningServices(Int.MAX_VALUE)
        for (service in runningServices) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    // Adds an empty animator spanning the longest delay + duration, then plays all together
    fun playAfterDelay(set: AnimatorSet, list: ArrayList<Animator>) {
        // Finds the latest end time among the animators. With 100 ms delay plus 300 ms and 0 ms
        // delay plus 500 ms, the filler lasts 500 ms.
        var length = 0L
        for (i in 0 until list.size) {
            val animator: Animator = list[i]
            val delay = animator.startDelay
            val duration = animator.duration
            length = max(length, delay + duration)
        }
        // A 0-to-0 animator changes no value; it only makes the set's total length reach the
        // latest end.
        val animator = ValueAnimator.ofInt(0, 0)
        animator.setDuration(length)
        // Mutates the caller's list by inserting the filler at index 0 before it is handed to the
        // set.
        list.add(0, animator)
        set.playTogether(list as Collection<Animator>?)
    }

    fun createStarProjection(typeParameter: TypeParameterDescriptor): KotlinType {
        // Collects the type constructors of all type parameters of the owning class-like or
        // callable declaration, and throws for any other owner.
        val containingDeclaration = typeParameter.containingDeclaration

        val constructors: List<TypeConstructor> = when (containingDeclaration) {
            is ClassifierDescriptorWithTypeParameters ->
                containingDeclaration.typeConstructor.parameters.map { it.typeConstructor }

            is CallableDescriptor ->
                containingDeclaration.getTypeParameters().map { it.typeConstructor }

            else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
        }

        // Substitutes over those parameters into the parameter's own upper bounds, using the
        // built-ins reached from the parameter.
        return approximateType(ArrayList(constructors), typeParameter.upperBounds, DescriptorUtilsKt.getBuiltIns(typeParameter))
    }

    fun readUnsignedShortLe(i: Int, bs: ByteArray): Int {
        // Reads two bytes little-endian, so bytes 0x34 then 0x12 give 0x1234 (4660); both i and i
        // + 1 must be valid indices.
        return bs[i].toInt() and 255 or (bs[i + 1].toInt() and 255 shl 8)
    }

    // Only checks the value's type
    override fun a(o: Any?) {
        // A null passes, and a non-null value of another type throws ClassCastException.
        o as d3.y3_2?
    }

    override fun construct(): Any {
        // Returns a new empty TreeSet on every call; elements added later need natural ordering.
        return TreeSet<Any>()
    }

    fun getTypeProjection(
        typeParameter: TypeParameterDescriptor?,
        typeAttr: ErasureTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType
    ): TypeProjection {
        // Only erasedUpperBound is used, always wrapped as an out-projection; the other parameters
        // do not affect the result.
        return TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
    }
}
