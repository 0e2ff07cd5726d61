/*
 * Runs one banner ad load as a coroutine body that also carries the ViewGroup the banner is meant
 * for. invoke uses create to copy the container, activity, lifecycle, business, listener and
 * placement into a new instance bound to the completion, then starts it. invokeSuspend calls
 * AdBusiness.loadBanner in state 0 and resumes in state 1 if that call suspended. The Boolean
 * outcome is then reported to the BannerLoadCallback with the placement.
 */
package ad;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import core.UnitType;

import callback.BannerLoadCallback;

import app.db.util.CommonUtils;

import continuations.Continuation2;

import coroutine.SourceMetadata;
import coroutine.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScopeType;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.helper.ad.AdBusiness$loadBannerAd$1",
   f = "AdBusiness.kt",
   l = {232},
   m = "invokeSuspend"
)
public final class LoadBannerAdContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final ViewGroup container;
   public final androidx.fragment.app.FragmentActivity activity;
   // Saved copy of the banner callback that survives a suspension of loadBanner.
   public BannerLoadCallback L$0;
   // Resume point: 0 before loadBanner is called and 1 after it. Any other value is an illegal
   // state and throws.
   public int label;
   public final AdBusiness business;
   public final BannerLoadCallback listenerFinal;
   public final String placement;
   public final androidx.lifecycle.LifecycleOwner lifecycle;

   public LoadBannerAdContinuation(ViewGroup $container, androidx.fragment.app.FragmentActivity $activity, androidx.lifecycle.LifecycleOwner $lifecycle, AdBusiness $business, BannerLoadCallback $listener, String $placement, Continuation2 completion) {
      super(2, completion);
      this.container = $container;
      this.activity = $activity;
      this.placement = $placement;
      this.lifecycle = $lifecycle;
      this.business = $business;
      this.listenerFinal = $listener;
   }

   // Builds an independent instance, container included, so each run starts at label 0. The value
   // argument is ignored.
   @Override
   public final Continuation2<UnitType> create(Object value, Continuation2<?> completion) {
      LoadBannerAdContinuation continuation = new LoadBannerAdContinuation(this.container, this.activity, this.lifecycle, this.business, this.listenerFinal, this.placement, completion);
      return (Continuation2<UnitType>)(Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadBannerAdContinuation)(Object)this.create((CoroutineScopeType)value, (Continuation2)completion)).invokeSuspend(UnitType.instance);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      BannerLoadCallback callback;
      switch (this.label) {
         case 0:
            // A failed result passed in at the start is rethrown before the container or any other
            // value is used.
            CommonUtils.throwOnFailure($result);
            callback = this.listenerFinal;
            ViewGroup container = this.container;
            androidx.fragment.app.FragmentActivity activity = this.activity;
            androidx.lifecycle.LifecycleOwner lifecycle = this.lifecycle;
            AdBusiness business = this.business;
            String placement = this.placement;
            this.L$0 = callback;
            // Setting label to 1 first means a suspended loadBanner resumes in case 1, so the
            // banner load is not repeated.
            this.label = 1;
            $result = AdBusiness.loadBanner(container, activity, lifecycle, business, callback, placement, this);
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

      // loadBanner's result is cast to Boolean. A null or any other type throws here and never
      // reaches onResult.
      callback.onResult(this.placement, ((Boolean)$result).booleanValue());
      return UnitType.instance;
   }
}
