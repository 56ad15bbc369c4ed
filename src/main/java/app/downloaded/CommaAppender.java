package app.downloaded;

import kh.l_2;

import lh.i_2;
import lh.k_2;

public final class CommaAppender extends k_2 implements l_2 {
    /**
     * Shared stateless instance; invoke turns "a" into "a, ".
     */
    public static final CommaAppender INSTANCE = new CommaAppender();

    public CommaAppender() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.f(str, "it");
        return str + ", ";
    }
}
