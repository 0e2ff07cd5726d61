/*
 * Runs one app-open ad load as a coroutine body. invoke uses create to copy the captured activity,
 * lifecycle, business, listener and placement into a new instance bound to the completion, then
 * runs invokeSuspend on it. On its first pass the state machine calls AdBusiness.loadAppOpen. If
 * that call suspends, the next pass resumes in state 1. Either way the Boolean outcome is passed
 * to the AppOpen callback's onResult along with the placement.
 */
package ad;

import androidx.lifecycle.LifecycleOwner;

import base.UnitType;

import callback.AppOpen;

import app.db.util.CommonUtils;

import continuation.Continuation2;

import coroutine.SourceMetadata;
import coroutine.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScopeType;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.helper.ad.AdBusiness$loadAppOpenAd$1",
   f = "AdBusiness.kt",
   l = {306},
   m = "invokeSuspend"
)
public final class LoadAppOpenAdContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final androidx.fragment.app.Wac_2 activity;
   // Holds the AppOpen callback while loadAppOpen is suspended, so state 1 can restore it.
   public AppOpen L$0;
   // 0 means the load has not started and 1 means the coroutine is waiting on loadAppOpen. Any
   // other value makes invokeSuspend throw.
   public int label;
   public final AdBusiness business;
   public final AppOpen listenerFinal;
   public final String placement;
   public final LifecycleOwner lifecycle;

   public LoadAppOpenAdContinuation(androidx.fragment.app.Wac_2 $activity, LifecycleOwner $lifecycle, AdBusiness $business, AppOpen $listener, String $placement, Continuation2 completion) {
      super(2, completion);
      this.listenerFinal = $listener;
      this.business = $business;
      this.activity = $activity;
      this.placement = $placement;
      this.lifecycle = $lifecycle;
   }

   // Each created instance starts at label 0 with its own saved callback. The value argument is
   // not used.
   @Override
   public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
      LoadAppOpenAdContinuation continuation = new LoadAppOpenAdContinuation(this.activity, this.lifecycle, this.business, this.listenerFinal, this.placement, completion);
      return (Continuation2<UnitType>)(Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadAppOpenAdContinuation)(Object)this.create((CoroutineScopeType)value, (Continuation2)completion)).invokeSuspend(UnitType.instance);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppOpen callback;
      switch (this.label) {
         case 0:
            // Rethrows a failure passed in with the first run, so no load begins.
            CommonUtils.throwOnFailure($result);
            callback = this.listenerFinal;
            AdBusiness business = this.business;
            androidx.fragment.app.Wac_2 activity = this.activity;
            String placement = this.placement;
            LifecycleOwner lifecycle = this.lifecycle;
            this.L$0 = callback;
            // The label must be advanced before loadAppOpen is called. A suspended call resumes
            // this object through invokeSuspend, and the resume has to reach case 1.
            this.label = 1;
            $result = AdBusiness.loadAppOpen(activity, lifecycle, business, callback, placement, this);
            if ($result == suspended) {
               return suspended;
            }
            break;
         case 1:
            callback = this.L$0;
            CommonUtils.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(CommonUtils.decodeString(""));
      }

      // Casts the outcome to Boolean. A null or non-Boolean result throws here and the callback is
      // never invoked.
      callback.onResult(this.placement, ((Boolean)$result).booleanValue());
      return UnitType.instance;
   }
}
