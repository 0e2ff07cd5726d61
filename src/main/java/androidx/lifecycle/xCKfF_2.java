package androidx.lifecycle;

// Name of the decompiled ad code for androidx.lifecycle.LifecycleOwner (the ad loaders only store and pass it; callers pass null).
public interface xCKfF_2 extends LifecycleOwner {
}
