/*
 * Connects the kotlin and kotlinx coroutine runtime to the app's many alias interfaces for
 * continuations and scopes. Adapters wrap real continuations and scopes, so code that casts them
 * to an alias interface succeeds. launch and withContext wrap the block in BlockAdapter, which
 * applies those adapters to the receiver and completion on every invocation. AliasLambda and
 * AliasContinuationImpl wrap their completion when constructed. AliasLambda routes create through
 * a reflective lookup, cached per class, of the subclass's own create overload typed with an alias
 * continuation.
 */
package app.coroutine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Joins the decompiled code's names for kotlin/kotlinx runtime types to the real classes:
// the alias SuspendLambda/ContinuationImpl bases, and adapters so that the real scopes and continuations that
// kotlinx hands to a coroutine block can be cast to the alias interfaces the block was written against.
public final class KotlinAliases {
    private KotlinAliases() {
    }

    // Every continuation alias.
    public interface AllContinuations<T> extends app.continuations.Continuation2<T>, app.coroutine.Continuation<T>,
            ContinuationTypes.Continuation2<T>, app.coroutine.core.Continuation2<T>, continuation.Continuation2<T>,
            continuation.ContinuationRef<T>, continuations.Continuation2<T>, coroutine.continuation.Continuation2<T>,
            Continuations.Continuation2<T>, continuation.ContinuationHandle<T>, async.Continuation<T>, coroutines.SuspendContinuation<T>,
            app.continuation.Continuation2<T>, app.continuation.SuspendContinuation<T> {
    }

    // Every CoroutineScope alias.
    public interface AllScopes extends CoroutineScopes.CoroutineScopeType, app.coroutine.scope.CoroutineScopeType,
            app.dispatch.CoroutineScopeType, app.scopes.CoroutineScopeType, coroutine.dispatch.CoroutineScopeType, dispatch.WorkScope,
            scope.CoroutineScopeType, CoroutineTypes.CoroutineScopeType, dispatching.CoroutineScopeType, coroutinescope.CoroutineScopeType, concurrency.CoroutineScopeType, flow.CoroutineScope, store.AppStore,
            app.scope.CoroutineScopeType, app.scope.TaskScope {
    }

    // Every KProperty alias (only stored in arrays and indexed).
    public interface AllKProperties extends app.reflect.KProperty<Object>, Properties.KProperty<Object>,
            reflection.PropertyHandle<Object>, reflection.PropertyInfo<Object>, reflection.DelegatedProperty<Object>,
            reflection.KProperty<Object>, PropertyTypes.PropertyRef<Object>, reflect.KProperty<Object>, delegates.PropertyHandle<Object>, meta.PropertyMeta<Object>,
            app.reflect.PropertyRef<Object>, app.reflect.PropertyHandle<Object>, reflect.PropertyRef<Object> {
    }

    /**
     * Forwards getContext and resumeWith to the wrapped kotlin continuation, so resuming the
     * adapter resumes the original. Through AllContinuations it carries every continuation alias
     * interface.
     */
    public static final class ContinuationAdapter implements AllContinuations<Object> {
        public final Continuation<Object> delegate;

        public ContinuationAdapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    /**
     * Forwards getCoroutineContext to the wrapped scope, which gives a real scope every alias
     * scope interface.
     */
    public static final class ScopeAdapter implements AllScopes {
        public final CoroutineScope delegate;

        public ScopeAdapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }

    // Hands a block to kotlinx with its receiver and completion wrapped in the adapters.
    public static final class BlockAdapter implements Function2<Object, Object, Object> {
        public final Function2<Object, Object, Object> block;

        public BlockAdapter(Function2<Object, Object, Object> block) {
            this.block = block;
        }

        /**
         * kotlinx calls this with the real scope and continuation. Both are converted before the
         * block sees them, so a block that casts its arguments to alias types does not fail with
         * ClassCastException.
         */
        @Override
        public Object invoke(Object receiver, Object completion) {
            return block.invoke(scope(receiver), continuation(completion));
        }
    }

    /**
     * Returns null, and values already implementing AllContinuations, unchanged, which keeps an
     * adapter from being wrapped twice. Anything else must be a kotlin Continuation, or the cast
     * throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static Object continuation(Object completion) {
        if (completion == null || completion instanceof AllContinuations) {
            return completion;
        }
        return new ContinuationAdapter((Continuation<Object>) completion);
    }

    /**
     * Wraps only CoroutineScope instances that lack the alias interfaces; other objects, including
     * null, pass through unchanged.
     */
    public static Object scope(Object receiver) {
        if (receiver instanceof CoroutineScope && !(receiver instanceof AllScopes)) {
            return new ScopeAdapter((CoroutineScope) receiver);
        }
        return receiver;
    }

    /**
     * Reuses an existing ScopeAdapter. Any other scope, even one that already implements
     * AllScopes, gets a new adapter.
     */
    public static ScopeAdapter scopeOf(CoroutineScope scope) {
        return scope instanceof ScopeAdapter ? (ScopeAdapter) scope : new ScopeAdapter(scope);
    }

    /**
     * Every call creates a fresh BlockAdapter; an argument that is not a Function2 fails here with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Object> block(Object block) {
        return new BlockAdapter((Function2<Object, Object, Object>) block);
    }

    // kotlinx BuildersKt.launch with the decompiled 5-argument default form (scope, context or null, start or null, block, mask).
    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        // Bit 1 of mask or a null context selects EmptyCoroutineContext; bit 2 or a null start
        // selects CoroutineStart.DEFAULT. For example, mask 3 gives an empty context and DEFAULT
        // whatever is passed, while mask 0 with context Dispatchers.IO and a null start gives IO
        // and DEFAULT.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, ctx, st, block(block));
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Object completion) {
        // The completion passes through unwrapped; only the block's own arguments are adapted, by
        // BlockAdapter.
        return BuildersKt.withContext((CoroutineContext) context, block(block), (Continuation<Object>) completion);
    }

    /**
     * Maps a lambda class to its resolved alias create method; create below fills it lazily.
     */
    private static final ConcurrentHashMap<Class<?>, Method> CREATE = new ConcurrentHashMap<>();

    // The real create(receiver, completion) of a lambda written against an alias: calls the lambda's own
    // create overload that takes a continuation alias.
    @SuppressWarnings("unchecked")
    public static Continuation<kotlin.Unit> create(Object lambda, String name, Object receiver, Continuation<?> completion) {
        // computeIfAbsent resolves each class once, and the key is the class alone, so name only
        // matters on the first lookup for a class. When no method matches, the exception
        // propagates and nothing is cached, so later calls search and fail again.
        Method method = CREATE.computeIfAbsent(lambda.getClass(), cls -> {
            for (Method m : cls.getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                // Picks a two-parameter method with the given name whose second parameter is an
                // alias interface that ContinuationAdapter implements. It excludes the kotlin
                // Continuation overload, AliasLambda.create, which would call back into this
                // method. It also excludes methods declared in abstract classes, such as the
                // throwing create stubs of the base classes. The first match in getMethods order
                // wins.
                if (m.getName().equals(name) && p.length == 2 && p[1] != Continuation.class && p[1].isInterface()
                        && p[1].isAssignableFrom(ContinuationAdapter.class) && !Modifier.isAbstract(m.getDeclaringClass().getModifiers())) {
                    return m;
                }
            }
            throw new UnsupportedOperationException(name + " of " + cls.getName());
        });
        try {
            // getMethods returns public methods, but the lambda's class itself may not be
            // accessible from this package; setAccessible allows the invoke.
            method.setAccessible(true);
            // The receiver and completion are adapted so they satisfy the alias parameter types of
            // the found method.
            return (Continuation<kotlin.Unit>) method.invoke(lambda, scope(receiver), continuation(completion));
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so callers see the lambda's own unchecked exception
            // or error. A checked cause is wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // Base of the SuspendLambda aliases: every continuation alias, and create(Object, Continuation) bridged.
    public abstract static class AliasLambda extends SuspendLambda implements AllContinuations<Object> {
        /**
         * Wraps the completion before SuspendLambda stores it, so the stored completion is an
         * alias type or null.
         */
        @SuppressWarnings("unchecked")
        protected AliasLambda(int arity, Continuation completion) {
            super(arity, (Continuation<Object>) continuation(completion));
        }

        /**
         * Coroutine machinery calls create(Object, Continuation). This forwards the call to the
         * subclass's create overload typed with an alias continuation, found reflectively.
         */
        @Override
        public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
            return KotlinAliases.create(this, "create", value, completion);
        }
    }

    // Base of the ContinuationImpl aliases (the state of a suspend function).
    public abstract static class AliasContinuationImpl extends ContinuationImpl implements AllContinuations<Object> {
        /**
         * Wraps the completion the same way AliasLambda does, for suspend-function state objects.
         */
        @SuppressWarnings("unchecked")
        protected AliasContinuationImpl(Continuation completion) {
            super((Continuation<Object>) continuation(completion));
        }
    }
}
