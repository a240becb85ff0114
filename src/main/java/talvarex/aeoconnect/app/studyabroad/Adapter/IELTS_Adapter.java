/*
 * Binds a list of Aust_Event_Model items to list rows, inflating a new events_retrieve_layout for
 * each position. getView writes the item's getNew1, getNew2 and getNew3 values into the row's
 * text, date and status fields. It then reads the first and third fields back as a city string and
 * a status string. When the city is one of a fixed set of place names and the status reads exactly
 * "Registration Open", the status is recoloured, the city gets an icon, and tapping the status
 * opens IELTS_form. When the first field instead matches one of three event titles, tapping it
 * shows a dialog holding a picture.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Forms.IELTS_form;
import talvarex.aeoconnect.app.studyabroad.Model.Aust_Event_Model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Backs a ListView or a similar AdapterView, which asks getCount first and then calls getView for
 * each visible position from 0 to getCount() - 1.
 */
public class IELTS_Adapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, not copied, so getCount and getView see its contents
     * as they are at each call. A null list makes getCount throw.
     */
    ArrayList<Aust_Event_Model> model;
    /**
     * Used to inflate rows, to build the intents for IELTS_form and to create the dialogs, so it
     * must be a context that can start activities and show dialogs.
     */
    Context context;

    public IELTS_Adapter(ArrayList<Aust_Event_Model> model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list yields zero rows, and getView is then never called.
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw model object, so callers must cast it back to Aust_Event_Model.
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable: after an insertion or removal,
        // the same item can report a different id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LinearLayout event1;
        // A new row is inflated on every call and the recycled view passed in is dropped. Colours,
        // icons and click listeners set for an earlier row therefore never carry over into this
        // one.
        view = View.inflate(context, R.layout.events_retrieve_layout,null);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView date1 = view.findViewById(R.id.date1);
        TextView status1 = view.findViewById(R.id.status1);
        TextView txt2 = view.findViewById(R.id.txt1);
        TextView date2 = view.findViewById(R.id.date1);
        TextView status2 = view.findViewById(R.id.status1);
        TextView txt3 = view.findViewById(R.id.txt1);
        TextView date3 = view.findViewById(R.id.date1);
        TextView status3 = view.findViewById(R.id.status1);
        event1 = view.findViewById(R.id.event1);
        TextView txt4 = view.findViewById(R.id.txt1);
        TextView date4 = view.findViewById(R.id.date1);
        TextView status4 = view.findViewById(R.id.status1);
        TextView txt5 = view.findViewById(R.id.txt1);
        TextView date5 = view.findViewById(R.id.date1);
        TextView status5 = view.findViewById(R.id.status1);
        TextView txt6 = view.findViewById(R.id.txt1);
        TextView date6 = view.findViewById(R.id.date1);
        TextView status6 = view.findViewById(R.id.status1);
        TextView txt7 = view.findViewById(R.id.txt1);
        TextView date7 = view.findViewById(R.id.date1);
        TextView status7 = view.findViewById(R.id.status1);
        TextView txt8 = view.findViewById(R.id.txt1);
        TextView date8 = view.findViewById(R.id.date1);
        TextView status8 = view.findViewById(R.id.status1);
        TextView txt9 = view.findViewById(R.id.txt1);
        TextView date9 = view.findViewById(R.id.date1);
        TextView status9 = view.findViewById(R.id.status1);
        TextView txt10 = view.findViewById(R.id.txt1);
        TextView date10 = view.findViewById(R.id.date1);
        TextView status10 = view.findViewById(R.id.status1);
        // Each row shows only the item at this position: getNew1 fills the text field, getNew2 the
        // date and getNew3 the status.
        txt1.setText(model.get(position).getNew1());
        date1.setText(model.get(position).getNew2());
        status1.setText(model.get(position).getNew3());
        txt2.setText(model.get(position).getNew1());
        date2.setText(model.get(position).getNew2());
        status2.setText(model.get(position).getNew3());
        txt3.setText(model.get(position).getNew1());
        date3.setText(model.get(position).getNew2());
        status3.setText(model.get(position).getNew3());
        txt4.setText(model.get(position).getNew1());
        date4.setText(model.get(position).getNew2());
        status4.setText(model.get(position).getNew3());
        txt5.setText(model.get(position).getNew1());
        date5.setText(model.get(position).getNew2());
        status5.setText(model.get(position).getNew3());
        txt6.setText(model.get(position).getNew1());
        date6.setText(model.get(position).getNew2());
        status6.setText(model.get(position).getNew3());
        txt7.setText(model.get(position).getNew1());
        date7.setText(model.get(position).getNew2());
        status7.setText(model.get(position).getNew3());
        txt8.setText(model.get(position).getNew1());
        date8.setText(model.get(position).getNew2());
        status8.setText(model.get(position).getNew3());
        txt9.setText(model.get(position).getNew1());
        date9.setText(model.get(position).getNew2());
        status9.setText(model.get(position).getNew3());
        txt10.setText(model.get(position).getNew1());
        date10.setText(model.get(position).getNew2());
        status10.setText(model.get(position).getNew3());

        // The checks below use the text just set, trimmed, so an item whose getNew1 is " Lahore "
        // still matches "Lahore". Matching is case-sensitive, so "lahore" matches no branch.
        TextView status = view.findViewById(R.id.status1);
        TextView city = view.findViewById(R.id.txt1);
        String statin = city.getText().toString().trim();
        String Status = status.getText().toString().trim();
        // Nothing is styled unless at least one of the two strings has content. The city branches
        // also need the status to match, so a row with an empty status stays plain.
        if (!statin.isEmpty() || !Status.isEmpty()) {
        // Each city branch does the same three things. For example, city "Karachi" with status
        // "Registration Open" gets the highlight colour, the event_available icon on its left and
        // a tap target. "Karachi" with "Registration Closed" keeps the layout's defaults.
        if (statin.equals("Islamabad")) {
            if (Status.equals("Registration Open")) {
            // Color.parseColor turns the #RRGGBB literal into an opaque ARGB int, which is applied
            // to the status text only.
            status.setTextColor(Color.parseColor("#56ed05"));
            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom drawables,
            // so the zeros leave the other three sides empty.
            city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                // Tapping the status opens IELTS_form with no extras, so the form is not told
                // which city row was tapped.
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
            }
        }
        else if (statin.equals("Lahore")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Abbottabad")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Peshawar")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Multan")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Faisalabad")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Karachi")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Bahawalpur")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Sialkot")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        else if (statin.equals("Hyderabad")) {
            if (Status.equals("Registration Open")) {
                status.setTextColor(Color.parseColor("#56ed05"));
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,IELTS_form.class);
                        context.startActivity(intent);
                    }
                });
                        }
        }
        }
        ImageView img = new ImageView(context);
        img.setImageResource(R.drawable.april);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context)
                .setTitle("Event Details")
                .setMessage(""+txt10)

                .setView(img)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                });
        // This second check reads the same first field, now as an event title rather than a city.
        // A string cannot equal both a city name and one of these titles, so at most one of the
        // two chains affects a given row.
        if (!statin.isEmpty()) {
            // Titles must match exactly, including spacing and spelling. Any other title leaves
            // the first field without a click listener.
            if(statin.equals("Virtual Information Session - Study at Macquaire University")){
                city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new ImageView and dialog, so repeated taps open
                        // separate dialogs, each holding its own copy of the picture.
                        ImageView img = new ImageView(context);
                        img.setImageResource(R.drawable.jun);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismissing closes only this dialog; the row and its
                                        // listener stay in place for the next tap.
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.setView(img);
                        AlertDialog ad = alertDialog.create();
                        ad.show();
                    }
                });
            }
            else if(statin.equals("Study in Australia E-Exhibition")){
                // Same dialog pattern as the first title; only the drawable shown differs.
                city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView img = new ImageView(context);
                        img.setImageResource(R.drawable.april);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.setView(img);
                        AlertDialog ad = alertDialog.create();
                        ad.show();
                    }
                });
            }
            else if(statin.equals("Study in Canada, USA and UK E-Exhibition")){
                // Same dialog pattern again, with its own drawable.
                city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView img = new ImageView(context);
                        img.setImageResource(R.drawable.apr);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.setView(img);
                        AlertDialog ad = alertDialog.create();
                        ad.show();
                    }
                });
            }
        }
        // The returned row is always the newly inflated view, never the one passed in.
        return view;
    }

}
