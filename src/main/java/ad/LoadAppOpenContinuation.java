/*
 * Holds the locals of AdBusiness.loadAppOpen across its two suspension points. invokeSuspend
 * records the resumed value and calls loadAppOpen again with this object as its continuation.
 */
package ad;

import androidx.fragment.app.Wac_2;
import androidx.lifecycle.LifecycleOwner;

import callback.AppOpen;

import config.Item;

import continuation.Continuation2;

import coroutine.ContinuationImpl;
import coroutine.SourceMetadata;

import java.util.Iterator;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.helper.ad.AdBusiness",
   f = "AdBusiness.kt",
   l = {350, 355},
   m = "loadAppOpen"
)
public final class LoadAppOpenContinuation extends ContinuationImpl {
   public LifecycleOwner lifecycle;
   public AdBusiness business;
   public Item item;
   public AppOpen callback;
   public Iterator iterator;
   public Wac_2 activity;
   public int label;
   public final AdBusiness owner;
   public Object result;

   public LoadAppOpenContinuation(AdBusiness owner, Continuation2<? super LoadAppOpenContinuation> completion) {
      super((Continuation2)completion);
      this.owner = owner;
   }

   // Re-enters the suspended function with this continuation.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Only the sign bit of label is set; the low bits that mark the resume point stay as they
      // were. All other arguments are null, so loadAppOpen must take its activity, lifecycle,
      // callback and iterator from these fields when it re-enters.
      this.label |= Integer.MIN_VALUE;
      return AdBusiness.loadAppOpen((Wac_2)null, (LifecycleOwner)null, this.owner, (AppOpen)null, (String)null, this);
   }
}
