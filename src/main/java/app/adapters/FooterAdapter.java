package app.adapters;

import app.binding.FooterBinding;
import app.recycler.BindingAdapter;
import app.viewmodel.MeasureListViewModel;

import com.taldaren.heartratepro.manage.R;

public final class FooterAdapter extends BindingAdapter<FooterBinding, MeasureListViewModel> {

  public final int footerViewType;

  @Override
  public int getLayoutId(int viewType) {
    return viewType == this.footerViewType ? R.layout.d_ : R.layout.d9;
  }

  @Override
  public int getItemViewType(int position) {
    return position >= 3 ? this.footerViewType : 0;
  }

  public FooterAdapter(MeasureListViewModel adapter) {
    super(4, adapter);
    this.populateItems();
    this.footerViewType = 1;
  }

  // The three latest BMI records and, when there are more, the filler record that takes the footer.
  @Override
  public void populateItems() {
    observeItems(this.handler.dayMeasurementsLive);
  }
}
