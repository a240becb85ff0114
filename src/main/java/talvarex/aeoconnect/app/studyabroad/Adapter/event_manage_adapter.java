/*
 * Fills a list of event rows from event_manage_model entries, each row showing four text values
 * from getNew1 to getNew4. After a row is filled, getView reads its title and status back. For a
 * fixed set of exact titles paired with the status "Registration Open", it colours the status,
 * adds an icon before the title and makes the status open a registration screen. Every row's title
 * opens a dialog showing that row's detail text. The adapter keeps the list and Context given to
 * its constructor and reads both on each getView call.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.AEO_Expo;
import talvarex.aeoconnect.app.studyabroad.Forms.AEO_E_Exhibition;
import talvarex.aeoconnect.app.studyabroad.Forms.IELTS_form;
import talvarex.aeoconnect.app.studyabroad.Model.event_manage_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class event_manage_adapter extends BaseAdapter {

    /**
     * List passed to the constructor and stored by reference, not copied. getCount, getItem and
     * getView all read it, so changes the caller makes to it show up on the next call.
     */
    ArrayList<event_manage_model> model;
    /**
     * Used to inflate each row, start the registration screens and build the details dialog.
     */
    Context context;

    public event_manage_adapter(ArrayList<event_manage_model> model, Context context) {
        this.model = model;
        this.context = context;
    }


    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a place in the list rather than a
        // particular event.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, so the returned view starts with the layout's
        // default colours, no title icon and no click listeners. Nothing set on an earlier row
        // carries over to this one.
        view = View.inflate(context, R.layout.events_retrieve_layout, null);

        //Inner Custom_Layout
        TextView new_1 = view.findViewById(R.id.txt1);
        // All five groups of lookups use the same ids, txt1, date1, status1 and detail1, in the
        // same row, so each group refers to the same four views.
        TextView new_2 = view.findViewById(R.id.date1);
        TextView new_3 = view.findViewById(R.id.status1);
        TextView new_4 = view.findViewById(R.id.detail1);

        //Inner Custom_Layout
        TextView new_1_ = view.findViewById(R.id.txt1);
        TextView new_2_ = view.findViewById(R.id.date1);
        TextView new_3_ = view.findViewById(R.id.status1);
        TextView new_4_ = view.findViewById(R.id.detail1);

        //Inner Custom_Layout
        TextView new_1__ = view.findViewById(R.id.txt1);
        TextView new_2__ = view.findViewById(R.id.date1);
        TextView new_3__ = view.findViewById(R.id.status1);
        TextView new_4__ = view.findViewById(R.id.detail1);

        LinearLayout events = view.findViewById(R.id.event1);

        //Inner Custom_Layout
        TextView new_1_2__ = view.findViewById(R.id.txt1);
        TextView new_2_2__ = view.findViewById(R.id.date1);
        TextView new_3_2__ = view.findViewById(R.id.status1);
        TextView new_4_2__ = view.findViewById(R.id.detail1);

        //Inner Custom_Layout
        TextView new_1_4 = view.findViewById(R.id.txt1);
        TextView new_2_4 = view.findViewById(R.id.date1);
        TextView new_3_4 = view.findViewById(R.id.status1);
        TextView new_4_4 = view.findViewById(R.id.detail1);

        //Set Model
        new_1.setText(model.get(position).getNew1());
        // Each later group writes the same values again, so the row ends up showing this
        // position's getNew1 to getNew4 as title, date, status and detail.
        new_2.setText(model.get(position).getNew2());
        new_3.setText(model.get(position).getNew3());
        new_4.setText(model.get(position).getNew4());

        //Set Model
        new_1_.setText(model.get(position).getNew1());
        new_2_.setText(model.get(position).getNew2());
        new_3_.setText(model.get(position).getNew3());
        new_4_.setText(model.get(position).getNew4());

        //Set Model
        new_1__.setText(model.get(position).getNew1());
        new_2__.setText(model.get(position).getNew2());
        new_3__.setText(model.get(position).getNew3());
        new_4__.setText(model.get(position).getNew4());

        //Set Model
        new_1_2__.setText(model.get(position).getNew1());
        new_2_2__.setText(model.get(position).getNew2());
        new_3_2__.setText(model.get(position).getNew3());
        new_4_2__.setText(model.get(position).getNew4());

        //Set Model
        new_1_4.setText(model.get(position).getNew1());
        new_2_4.setText(model.get(position).getNew2());
        new_3_4.setText(model.get(position).getNew3());
        new_4_4.setText(model.get(position).getNew4());


        //--------------------------------------------------------------------------------------------------
        //--popup
        //--------------------------------------------------------------------------------------------------
        final String detailText = new_4.getText().toString().trim();
        // Title and status are read back from the views just filled and then trimmed, so spaces
        // around the model text do not stop a match below.
        final TextView statusText = view.findViewById(R.id.status1);
        final TextView titleText = view.findViewById(R.id.txt1);

        final String title = titleText.getText().toString().trim();
        final String status = statusText.getText().toString().trim();


        // Styling is skipped when both title and status are empty. Otherwise the else-if chain
        // compares both strings exactly and case-sensitively, and only the first matching branch
        // applies. A row whose pair matches no branch keeps default styling and a status with no
        // click action.
        if (!title.isEmpty() || !status.isEmpty()) {

            if (title.equals("Scholarships Information Session") && status.equals("Registration Open")) {
                // A matching row gets a coloured status and the event_available icon at the left
                // of its title. Tapping its status starts AEO_Expo.
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        //Information Seminar
                        context.startActivity(new Intent(context, AEO_Expo.class));
                    }
                });
            } else if (title.equals("Study in Canada, USA, UK E-Exhibition") && status.equals("Registration Open")) {
                // Same styling as above, but tapping the status of this title starts
                // AEO_E_Exhibition instead.
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                    }
                });
            } else if (title.equals("Study in USA, Canada and UK") && status.equals("Registration Open")) {
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        context.startActivity(new Intent(context, AEO_Expo.class));
                    }
                });
            } else if (title.equals("Study at Flinders University - Information Session") && status.equals("Registration Open")) {
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        //Information Seminar
                        context.startActivity(new Intent(context, AEO_Expo.class));
                    }
                });
            } else if (title.equals("IELTS Information Session") && status.equals("Registration Open")) {
                // Example: title "IELTS Information Session" with status "Registration Open"
                // reaches this branch, so tapping the status opens IELTS_form. The same title with
                // any other status gets no colour, icon or status action.
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        //Information Seminar
                        context.startActivity(new Intent(context, IELTS_form.class));
                    }
                });
            } else if (title.equals("Study in Canada, USA, UK E-Exhibition") && status.equals("Registration Open")) {
                statusText.setTextColor(Color.parseColor("#56ed05"));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View botton) {
                        context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                    }
                });

            }

        }


            //--------------------------------------------------------------------------------------------------
            //--popup
            //--------------------------------------------------------------------------------------------------
        titleText.setOnClickListener(new View.OnClickListener() {
            // Set on every row, matched or not, so tapping any title shows a dialog titled "Event
            // Details" with the detail text captured from new_4 after it was filled.
            public void onClick(View v) {
                AlertDialog.Builder popup = new AlertDialog.Builder(context)
                        .setTitle("Event Details")
                        .setMessage(detailText)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            // The OK handler does nothing itself; tapping the button closes the
                            // dialog.
                            public void onClick (DialogInterface dialog, int which){

                            }
                        });
                        popup.show();
                    }

        });

                return view;

    }
}
