package app.viewmodel;

// The heart-info tab's model (HeartInfoItemBinding cards): the shared feature model as it is
public final class HeartInfoViewModel extends ViewModelHolder {
}
