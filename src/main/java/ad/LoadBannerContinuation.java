/*
 * Keeps the state of AdBusiness.loadBanner across its two suspension points, including the
 * container the banner is placed in. On resume, invokeSuspend stores the value and re-enters
 * loadBanner with this object.
 */
package ad;

import android.view.ViewGroup;

import androidx.fragment.app.Wac_2;
import androidx.lifecycle.LifecycleOwner;

import callback.BannerLoadCallback;

import config.Item;

import continuation.Continuation2;

import coroutine.ContinuationImpl;
import coroutine.SourceMetadata;

import java.util.Iterator;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.helper.ad.AdBusiness",
   f = "AdBusiness.kt",
   l = {277, 282},
   m = "loadBanner"
)
public final class LoadBannerContinuation extends ContinuationImpl {
   public Item item;
   public BannerLoadCallback callback;
   public AdBusiness business;
   public Iterator iterator;
   // Holds the target ViewGroup, because the re-entry call passes null for the container.
   public ViewGroup container;
   public LifecycleOwner lifecycle;
   public Wac_2 activity;
   public int label;
   public final AdBusiness owner;
   public Object result;

   public LoadBannerContinuation(AdBusiness owner, Continuation2<? super LoadBannerContinuation> completion) {
      super((Continuation2)completion);
      this.owner = owner;
   }

   // Re-enters the suspended function with this continuation.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the re-entry in the sign bit of label and keeps the resume point in the low bits.
      // Only owner and this are non-null, so loadBanner has to rebuild its state from these
      // fields.
      this.label |= Integer.MIN_VALUE;
      return AdBusiness.loadBanner((ViewGroup)null, (Wac_2)null, (LifecycleOwner)null, this.owner, (BannerLoadCallback)null, (String)null, this);
   }
}
