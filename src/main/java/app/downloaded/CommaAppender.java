/*
 * Kotlin one-argument function object that returns its string with ", " appended, so "a" becomes
 * "a, ". INSTANCE is a shared instance.
 */
package app.downloaded;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommaAppender extends Lambda<Object> implements Function1<Object, Object> {
    public static final CommaAppender INSTANCE = new CommaAppender();

    public CommaAppender() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here rather than producing "null, ".
        Intrinsics.checkNotNullParameter(str, "it");
        return str + ", ";
    }
}
