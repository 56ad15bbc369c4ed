/*
 * Pins the results of ChargingHelpers on small inputs. It covers string formatting, colour
 * blending, byte reading, host lookup and animator delay folding. It also covers two helpers that
 * work on Kotlin reflection descriptors.
 */
package app.charging.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargingHelpersLibraryTest {
    @Test
    fun libraryHelpersComputeFromTheirInput() {
        // Unused placeholders stay as %s. Arguments with no placeholder are appended in brackets,
        // as the next line shows.
        assertEquals("a 1 b %s", ChargingHelpers.lenientFormat("a %s b %s", 1))
        assertEquals("x [1, null]", ChargingHelpers.lenientFormat("x", 1, null))
        // Halfway from black to white gives 0xBC per channel, not the plain average of 0x7F or
        // 0x80.
        assertEquals(0xFFBCBCBC.toInt(), ChargingHelpers.interpolateColor(0.5f, Color.BLACK, Color.WHITE))
        assertEquals("x:null:z", ChargingHelpers.joinTriple("x", null, "z"))
        // Bytes 0x34 then 0x12, read from offset 0, give 0x1234, low byte first.
        assertEquals(0x1234, ChargingHelpers.readUnsignedShortLe(0, byteArrayOf(0x34, 0x12)))
        assertTrue(ChargingHelpers.lookup("localhost").all { it.isLoopbackAddress })

        val list = arrayListOf<android.animation.Animator>(
            ValueAnimator.ofInt(0, 1).apply { startDelay = 100; duration = 300 },
            ValueAnimator.ofInt(0, 1).apply { startDelay = 200; duration = 50 })
        ChargingHelpers.playAfterDelay(AnimatorSet(), list)
        // The first animator's 100 ms delay is folded into its duration: 100 + 300 = 400.
        assertEquals(400L, list[0].duration)
    }

    /**
     * Reaches the internal descriptor behind a Kotlin reflection object by calling its
     * getDescriptor method reflectively.
     */
    private fun descriptorOf(o: Any): Any = o.javaClass.getMethod("getDescriptor").invoke(o)

    @Test
    fun reflectionHelpersWorkOnRealDescriptors() {
        val arrayList = descriptorOf(ArrayList::class) as ClassDescriptor
        // ArrayList's neighbours include its supertypes AbstractList and RandomAccess.
        assertTrue(ChargingHelpers.getNeighbors(arrayList).map { (it as ClassDescriptor).name.asString() }
            .containsAll(listOf("AbstractList", "RandomAccess")))
        fun member(owner: kotlin.reflect.KClass<*>, name: String) =
            descriptorOf(owner.members.first { it.name == name }) as CallableMemberDescriptor
        assertTrue(ChargingHelpers.isOverridingBuiltin(member(Collection::class, "size")))
        assertFalse(ChargingHelpers.isOverridingBuiltin(member(Pair::class, "first")))
    }
}
