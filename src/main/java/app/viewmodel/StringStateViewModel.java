package app.viewmodel;

import androidx.lifecycle.m6c3v_2;

public final class StringStateViewModel extends base.ActivityLauncher {
    public m6c3v_2<String> messageData = new m6c3v_2<>();
}
