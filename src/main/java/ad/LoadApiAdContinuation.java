/*
 * Runs one API ad load as a coroutine body. invoke builds a fresh copy tied to the given
 * completion through create, then starts that copy with invokeSuspend. invokeSuspend is a
 * two-state machine keyed on label: state 0 calls AdBusiness.loadApi with the captured activity,
 * lifecycle, business, listener and placement, and state 1 is where a suspended call resumes. In
 * both cases the Boolean that loadApi produces goes to the listener's onResult together with the
 * placement.
 */
package ad;

import androidx.lifecycle.LifecycleOwner;

import core.UnitType;

import callback.LoadCallback;

import app.db.util.CommonUtils;

import continuations.Continuation2;

import coroutine.SourceMetadata;
import coroutine.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScopeType;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.helper.ad.AdBusiness$loadApiAd$1",
   f = "AdBusiness.kt",
   l = {79},
   m = "invokeSuspend"
)
public final class LoadApiAdContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final androidx.fragment.app.FragmentActivity activity;
   // Keeps the callback across a suspension so that state 1 can report to it after the coroutine
   // resumes.
   public LoadCallback L$0;
   // Resume point: 0 before the load starts and 1 once loadApi has been called. invokeSuspend
   // rejects any other value with an IllegalStateException.
   public int label;
   public final LoadCallback listener;
   public final AdBusiness business;
   public final String placement;
   public final LifecycleOwner lifecycle;

   public LoadApiAdContinuation(androidx.fragment.app.FragmentActivity $activity, LifecycleOwner $lifecycle, AdBusiness $business, LoadCallback $listener, String $placement, Continuation2 completion) {
      super(2, completion);
      this.listener = $listener;
      this.business = $business;
      this.activity = $activity;
      this.placement = $placement;
      this.lifecycle = $lifecycle;
   }

   // Copies every captured value into a new instance, so each run has its own label and L$0. The
   // value argument is not used.
   @Override
   public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
      LoadApiAdContinuation continuation = new LoadApiAdContinuation(this.activity, this.lifecycle, this.business, this.listener, this.placement, completion);
      return (Continuation2<UnitType>)(Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadApiAdContinuation)(Object)this.create((CoroutineScopeType)value, (Continuation2)completion)).invokeSuspend(UnitType.instance);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      LoadCallback callback;
      switch (this.label) {
         case 0:
            // A failed incoming result is rethrown here, before any load is started.
            CommonUtils.throwOnFailure($result);
            callback = this.listener;
            AdBusiness business = this.business;
            androidx.fragment.app.FragmentActivity activity = this.activity;
            String placement = this.placement;
            LifecycleOwner lifecycle = this.lifecycle;
            this.L$0 = callback;
            // label becomes 1 before the call. A resume after suspension then lands in case 1 and
            // does not start a second load.
            this.label = 1;
            $result = AdBusiness.loadApi(activity, lifecycle, business, callback, placement, this);
            if ($result == suspended) {
               return suspended;
            }
            break;
         case 1:
            callback = this.L$0;
            CommonUtils.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
      }

      // The result must be a Boolean. A null or any other type throws here and never reaches the
      // callback.
      callback.onResult(this.placement, ((Boolean)$result).booleanValue());
      return UnitType.instance;
   }
}
