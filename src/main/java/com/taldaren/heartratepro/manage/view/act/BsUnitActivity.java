/*
 * Lets the user pick the blood-sugar unit with two radio buttons labelled from the SugarUnit
 * symbols. The view model's unit LiveData drives the screen: each new code checks the matching
 * button and rewrites the range text through BsRangeViewModel.describe. A check change in the
 * group sends the chosen code back through switchUnit.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SugarUnit;
import app.viewmodel.BsRangeViewModel;
import app.viewmodel.BsUnitViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The blood-sugar unit setting: mg/dL or mmol/L (saved for the record screen); the target range is shown in the chosen unit
public final class BsUnitActivity extends BaseActivity<ViewDataBinding, BsUnitViewModel> {

    public BsUnitActivity() {
        super(BsUnitViewModel.class, R.layout.ab, 4);
    }

    @Override
    public final void setupViews() {
        RadioButton mgButton = findViewById(R.id.mgButton);
        RadioButton mmolButton = findViewById(R.id.mmolButton);
        mgButton.setText(SugarUnit.MG_DL.symbol);
        mmolButton.setText(SugarUnit.MMOL_L.symbol);
        TextView rangeText = findViewById(R.id.rangeText);
        viewModel.unit.observe(this, code -> {
            (code == SugarUnit.MMOL_L.code ? mmolButton : mgButton).setChecked(true);
            rangeText.setText(BsRangeViewModel.describe(viewModel.range, code));
        });
        RadioGroup unitGroup = findViewById(R.id.unitGroup);
        // When the observer checks a different button, this listener fires as well, and switchUnit
        // receives the code the observer just got.
        unitGroup.setOnCheckedChangeListener((group, checkedId) ->
                viewModel.switchUnit(checkedId == R.id.mmolButton ? SugarUnit.MMOL_L.code : SugarUnit.MG_DL.code));
    }
}
