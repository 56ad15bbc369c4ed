// Stand-in for kotlin-reflect's anonymous TypeConstructorSubstitution used when building a star
// projection: each given type-parameter constructor maps to its star projection, others to null.
package qj;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class r0_2 extends TypeConstructorSubstitution {
    private final List<TypeConstructor> parameters;

    public r0_2(List<TypeConstructor> parameters) {
        this.parameters = parameters;
    }

    @Override
    public TypeProjection get(TypeConstructor key) {
        if (!parameters.contains(key)) {
            return null;
        }
        return TypeUtils.makeStarProjection((TypeParameterDescriptor) key.getDeclarationDescriptor());
    }
}
