/*
 * Exposes a lead state, read once at construction from an integer preference and mapped by
 * LeadStateMapper into a model.Unit held in leadState. launchLead opens HeartLeadActivity with
 * leadId as an extra when leadEnabled is true, and otherwise goes back. Both fields are plain
 * public fields with defaults false and 0, so callers must set them before launchLead.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.view.act.HeartLeadActivity;

public final class HeartLeadViewModel extends base.ActivityLauncher {
    public static final reflection.PropertyHandle[] $$delegatedProperties = {new jvmreflect.PropertyRef(HeartLeadViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public boolean leadEnabled;
    /**
     * The default value comes from model.Unit.ids.id and is used until something is stored under
     * the key.
     */
    public final BindingAdapters.Preference leadPref = helpers.StringAppender.createPreference(BindingAdapters.AppContext.instance, CommonUtils.decodeConstant(""), model.Unit.ids.id);
    public MutableLiveData<model.Unit> leadState;
    public int leadId;

    public HeartLeadViewModel() {
        MutableLiveData<model.Unit> leadStateData = new MutableLiveData<>();
        mapping.LeadStateMapper mapper = mapping.LeadStateMapper.instance;
        reflection.PropertyHandle property = $$delegatedProperties[0];
        // The stored value comes back as a Number and is narrowed to int before mapping.
        int leadValue = ((Number) this.leadPref.getValue()).intValue();
        mapper.getClass();
        model.Unit leadState = mapping.LeadStateMapper.mapLeadState(leadValue);
        leadStateData.setValue(leadState);
        this.leadState = leadStateData;
    }

    public final void launchLead() {
        // Left at its default of false, this always takes the goBack branch.
        if (this.leadEnabled) {
            BindingAdapters.AppContext.instance.getClass();
            Context ctx = BindingAdapters.AppContext.getContext();
            Intent intent = new Intent(ctx, HeartLeadActivity.class);
            // Passes leadId, which is 0 unless a caller has set it.
            intent.putExtra(CommonUtils.decodeConstant(""), this.leadId);
            startActivity(intent, HeartLeadActivity.class, true);
        } else {
            goBack(this);
        }
    }
}
