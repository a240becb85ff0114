/*
 * Keeps AEO_Information's setup as it is and swaps in the downloads layout through layout().
 */
package talvarex.aeoconnect.app.studyabroad.Menus;

import talvarex.aeoconnect.app.studyabroad.R;

/**
 * The downloads screen: a toolbar over a text.
 */
public class AEO_Download extends AEO_Information {

    @Override
    int layout() {
        return R.layout.activity_aeo_download;
    }
}
