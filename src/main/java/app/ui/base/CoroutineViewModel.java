package app.ui.base;

import androidx.activity.q_2;
import androidx.lifecycle.ViewModel;

import bk.b0_2;
import bk.f1_2;
import bk.n1_2;

import gk.m_2;

/**
 * Both scopes share one job, so cancelling it in onCleared stops work on the main and IO
 * dispatchers alike.
 */
public class  CoroutineViewModel extends ViewModel {
    public final n1_2 scope;
    public final gk.c_2 mainScope;
    public final gk.c_2 ioScope;

    public CoroutineViewModel() {
        n1_2 job = new n1_2(null);
        this.scope = job;
        hk.c_2 dispatcher = bk.j0_2.a;
        f1_2 mainDispatcher = m_2.a;
        hk.b_2 ioDispatcher = bk.j0_2.b;
        this.mainScope = b0_2.a(dh.f_2.a_2.a(mainDispatcher, job));
        this.ioScope = b0_2.a(dh.f_2.a_2.a(ioDispatcher, job));
    }

    @Override
    public final void onCleared() {
        // Cancelling the shared job ends every coroutine started from either scope.
        this.scope.d(null);
        q_2.k(this.mainScope.c);
        q_2.k(this.ioScope.c);
    }
}
