// Stand-in for Vitamio's MediaController (io.vov.vitamio.widget): the platform's
// android.widget.MediaController, which the stand-in VideoView (a platform VideoView) accepts.
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
