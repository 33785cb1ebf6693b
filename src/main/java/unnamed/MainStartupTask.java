/*
 * Runs the controller's event channel as a suspendable state machine: invoke makes a fresh copy
 * through create and starts it, and invokeSuspend applies each received function to the activity.
 * The label field records whether the call is a first run or a resumption after a suspended
 * receive.
 */
package unnamed;

import com.cytanor.app.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's startup work in its lifecycle scope: runs the controller's events, each a function
 * of the activity, in the order they were sent, until the activity is destroyed.
 */
public final class MainStartupTask extends SuspendingLambda implements TwoArgFunction {
    public final MainActivity activity;
    public final int kind;
    public int label;

    public MainStartupTask(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MainStartupTask(this.activity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainStartupTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
        } else {
            // On resumption the result is the event that the suspended receive delivered, so it is
            // applied here before the loop asks for the next one.
            ResultChecks.throwOnFailure(result);
            ((Function1) result).invoke(this.activity);
        }
        while (true) {
            this.label = 1;
            Object event = this.activity.getController().getEvents().receive(this);
            // Returning the marker frees the thread, and the coroutine comes back into
            // invokeSuspend with label 1 once an event arrives.
            if (event == suspended) {
                return suspended;
            }
            ((Function1) event).invoke(this.activity);
        }
    }
}
