/*
 * ViewModel base that gives subclasses two coroutine scopes, one on the main dispatcher and one on
 * the IO dispatcher. Both are tied to one shared Job, which is cancelled when the ViewModel is
 * cleared.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class  CoroutineViewModel extends ViewModel {
    public final CompletableJob scope;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public CoroutineViewModel() {
        // This is a plain Job, not a SupervisorJob, so one failing child cancels the job and with
        // it every coroutine in both scopes.
        CompletableJob job = JobKt.Job(null);
        this.scope = job;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        this.mainScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        this.ioScope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
    }

    @Override
    public final void onCleared() {
        // Cancelling the shared job stops coroutines launched in either scope.
        this.scope.cancel((CancellationException) null);
        JobKt.cancel(this.mainScope.getCoroutineContext(), (CancellationException) null);
        JobKt.cancel(this.ioScope.getCoroutineContext(), (CancellationException) null);
    }
}
