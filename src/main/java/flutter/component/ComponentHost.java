/*
 * Links one component id to an activity and a ChannelWrapper, and holds at most one d_2 session
 * for that id. setSession installs the session. onComponentRemoved clears it only when the id
 * matches, and onActivityResult and cancelSession forward to it only while it is set. showLoading
 * sends a LOADING record tagged with this id over the channel.
 */
package flutter.component;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import c3.a_2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import s3.d_2;

import unnamed.RecordWrapper;
import unnamed.RecordType;
import unnamed.ChannelWrapper;

public abstract class ComponentHost {

    /** The request code that cancelSession gives the session. */
    public static final int SESSION_REQUEST_CODE = 486351;

    private final String componentId;

    /**
     * The session is null until setSession is called, and null again after a matching removal.
     * Each use first reads it into a local, so the null check and the call see the same object.
     */
    private d_2 session;

    private final FragmentActivity activity;

    private final ChannelWrapper flutterInterface;

    public ComponentHost(FragmentActivity activity, ChannelWrapper componentFlutterInterface, String componentId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(componentFlutterInterface, "componentFlutterInterface");
        Intrinsics.checkNotNullParameter(componentId, "componentId");

        this.activity = activity;
        this.flutterInterface = componentFlutterInterface;
        this.componentId = componentId;
    }

    // The reply to the loading notification is ignored
    private static Unit onLoadingResult(Result<?> result) {
        return Unit.INSTANCE;
    }

    public final void onComponentRemoved(String componentId) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        // Removal notices for other ids leave the session in place.
        if (Intrinsics.areEqual(componentId, this.componentId)) {
            this.session = null;
        }
    }

    public final d_2 getSession() {
        return this.session;
    }

    public final void onActivityResult(int code, Intent intent) {
        d_2 currentSession = this.session;
        if (currentSession != null) {
            currentSession.t(code, intent);
        }
    }

    public final void showFragment() {
        a_2.c.a(this.activity.getSupportFragmentManager());
    }

    public final void showLoading() {
        RecordWrapper record = new RecordWrapper(RecordType.LOADING, this.componentId, null, null);
        this.flutterInterface.sendRecord(record, result -> onLoadingResult(result));
    }

    public final void setSession(d_2 newSession) {
        this.session = newSession;
    }

    public final void cancelSession() {
        d_2 currentSession = this.session;
        if (currentSession != null) {
            currentSession.z(this.activity, SESSION_REQUEST_CODE);
        }
    }
}
