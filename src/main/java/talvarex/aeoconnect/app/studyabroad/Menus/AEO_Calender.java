/*
 * Keeps AEO_Information's setup as it is and swaps in the calendar layout through layout().
 */
package talvarex.aeoconnect.app.studyabroad.Menus;

import talvarex.aeoconnect.app.studyabroad.R;

/**
 * The calendar screen: a toolbar over a CalendarView.
 */
public class AEO_Calender extends AEO_Information {

    @Override
    int layout() {
        return R.layout.activity_aeo_calender;
    }
}
