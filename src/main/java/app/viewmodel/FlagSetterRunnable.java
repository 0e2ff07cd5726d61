/*
 * Sets one Boolean LiveData on the owner to TRUE, chosen by which: 0 picks fifthGroupLive, 1
 * seventhGroupLive, 2 fourthGroupLive, and any other value secondGroupLive.
 */
package app.viewmodel;

public final class FlagSetterRunnable implements Runnable {

    public final int which;
    public final ViewModelHolder owner;

    public FlagSetterRunnable(ViewModelHolder owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void run() {
        androidx.lifecycle.MutableLiveData live;

        switch (which) {
            case 0:
                live = owner.fifthGroupLive;
                break;
            case 1:
                live = owner.seventhGroupLive;
                break;
            case 2:
                live = owner.fourthGroupLive;
                break;
            default:
                live = owner.secondGroupLive;
                break;
        }

        // MutableLiveData.setValue throws when called off the main thread, so run() must execute
        // there.
        live.setValue(Boolean.TRUE);
    }
}
