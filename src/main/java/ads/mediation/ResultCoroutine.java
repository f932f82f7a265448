/*
 * Coroutine that carries a factory, an ad info, a type and a tag. When run, it checks the
 * factory's callback and then returns Unit, without suspending. invoke and create each build a
 * fresh instance from the four stored values.
 */
package ads.mediation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import model.AdInfo;

public final class ResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed entry point: create builds a new instance, and that instance's body runs at once.
     */
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((ResultCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The first argument is ignored; only the stored fields and the new continuation are
        // passed on.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResultCoroutine(factory, data, type, tag, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before the callback check.
        kotlin.ResultKt.throwOnFailure(obj);
        if (factory.callback != null) {
            AdState state = AdState.OM_SUCCESS;
        }
        return Unit.INSTANCE;
    }

    public ResultCoroutine(AdFactoryBase factory, AdInfo data, int type, String tag, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.factory = factory;
        this.data = data;
        this.type = type;
        this.tag = tag;
    }

    public final AdFactoryBase factory;

    public final AdInfo data;

    public final int type;

    public final String tag;
}
