/*
 * Binds a list of event records to list rows, each showing a title, a date and a status taken from
 * the record's getNew1, getNew2 and getNew3 values. After filling a row, getView reads the trimmed
 * title and status back out of the views and uses them to choose styling and tap behaviour. A
 * status of exactly "Registration Open" beside one of ten listed city titles turns the status
 * green, puts an icon before the title and makes the status open AEO_Expo_form. Three exact title
 * strings instead make the title open a dialog showing a fixed image. The list and context given
 * to the constructor are the only state the rows share.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Forms.AEO_Expo_form;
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
 * Holds no per-row state of its own; everything a row needs is rebuilt from its model entry on
 * each getView call.
 */
public class AEO_Expo_Adapter extends BaseAdapter {

    /**
     * Kept by reference, not copied, so the adapter reads whatever the caller's list holds at the
     * time; it must not be null, since getCount calls size on it.
     */
    ArrayList<Aust_Event_Model> model;
    /**
     * Used to inflate rows, start the form activity and build dialogs; showing an AlertDialog
     * needs a context tied to a window, such as an activity.
     */
    Context context;
    /**
     * Stores both arguments as given, with no checks, so a null list only fails later when the
     * list view first asks for a count.
     */
    public AEO_Expo_Adapter(ArrayList<Aust_Event_Model> model, Context context) {

        this.model=model;
        this.context=context;
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions come from the list view and run from 0 to size minus 1; an index outside that
        // range throws from ArrayList.get.
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id stays tied to an entry only while the
        // list order is unchanged.
        return position;
    }

    /**
     * Builds the row for position i, fills its three text views, then styles and wires it
     * according to the text it now shows. Because a new view is inflated on every call, no colour,
     * icon or listener from an earlier row can carry over into this one.
     */
    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        // Inflating with a null parent drops the layout root's own layout parameters; the list
        // view supplies defaults when it adds the row.
        View v=View.inflate(context,R.layout.events_retrieve_layout,null);

        // Each lookup below resolves one of the same three views by id: txt1 for the title, date1
        // for the date and status1 for the status.
        TextView txt=v.findViewById(R.id.txt1);
        TextView m=v.findViewById(R.id.date1);
        TextView stats=v.findViewById(R.id.status1);

        // These, like every later group, are the same objects as txt, m and stats, so text set
        // through them ends up in those three views.
        TextView b=v.findViewById(R.id.txt1);
        TextView n=v.findViewById(R.id.date1);
        TextView stats1=v.findViewById(R.id.status1);

        TextView c=v.findViewById(R.id.txt1);
        TextView o=v.findViewById(R.id.date1);
        TextView stats2=v.findViewById(R.id.status1);

        LinearLayout event=v.findViewById(R.id.event1);

        TextView d=v.findViewById(R.id.txt1);
        TextView p=v.findViewById(R.id.date1);
        TextView stats3=v.findViewById(R.id.status1);
        TextView e=v.findViewById(R.id.txt1);
        TextView q=v.findViewById(R.id.date1);
        TextView stats4=v.findViewById(R.id.status1);
        TextView f=v.findViewById(R.id.txt1);
        TextView r=v.findViewById(R.id.date1);
        TextView stats5=v.findViewById(R.id.status1);
        TextView g=v.findViewById(R.id.txt1);
        TextView s=v.findViewById(R.id.date1);
        TextView stats6=v.findViewById(R.id.status1);
        TextView h=v.findViewById(R.id.txt1);
        TextView t=v.findViewById(R.id.date1);
        TextView stats7=v.findViewById(R.id.status1);
        TextView ii=v.findViewById(R.id.txt1);
        TextView u=v.findViewById(R.id.date1);
        TextView stats8=v.findViewById(R.id.status1);
        TextView j=v.findViewById(R.id.txt1);
        TextView w=v.findViewById(R.id.date1);
        TextView stats9=v.findViewById(R.id.status1);

        // Title, date and status come from getNew1, getNew2 and getNew3 of the entry at i; each
        // later call writes those same three values into the same views again.
        txt.setText(model.get(i).getNew1());
        m.setText(model.get(i).getNew2());
        stats.setText(model.get(i).getNew3());
        b.setText(model.get(i).getNew1());
        n.setText(model.get(i).getNew2());
        stats1.setText(model.get(i).getNew3());
        c.setText(model.get(i).getNew1());
        o.setText(model.get(i).getNew2());
        stats2.setText(model.get(i).getNew3());
        d.setText(model.get(i).getNew1());
        p.setText(model.get(i).getNew2());
        stats3.setText(model.get(i).getNew3());
        e.setText(model.get(i).getNew1());
        q.setText(model.get(i).getNew2());
        stats4.setText(model.get(i).getNew3());
        f.setText(model.get(i).getNew1());
        r.setText(model.get(i).getNew2());
        stats5.setText(model.get(i).getNew3());
        g.setText(model.get(i).getNew1());
        s.setText(model.get(i).getNew2());
        stats6.setText(model.get(i).getNew3());
        h.setText(model.get(i).getNew1());
        t.setText(model.get(i).getNew2());
        stats7.setText(model.get(i).getNew3());
        ii.setText(model.get(i).getNew1());
        u.setText(model.get(i).getNew2());
        stats8.setText(model.get(i).getNew3());
        j.setText(model.get(i).getNew1());
        w.setText(model.get(i).getNew2());
        stats9.setText(model.get(i).getNew3());

        // Looking the views up again returns the objects already held, so the strings read next
        // are this row's model title and status, trimmed so surrounding spaces cannot block a
        // match.
        stats=v.findViewById(R.id.status1);
        txt=v.findViewById(R.id.txt1);
        String Event=txt.getText().toString().trim();
        String status=stats.getText().toString().trim();

        // The outer test passes if either string is non-empty, but every branch inside needs both
        // to match exactly, case included. For example, title "Lahore" with status "Registration
        // Open" takes the second branch, while "lahore" or status "Registration Closed" matches
        // none and leaves the status with its layout defaults and no tap action.
        if (!Event.isEmpty()||!status.isEmpty()) {

            // All ten city branches do the same three things; only the title that selects them
            // differs. Green text and the event_available icon at the title's start mark an open
            // registration.
            if (Event.equals("Islamabad") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                // Tapping the status opens AEO_Expo_form with no extras, so the form receives
                // nothing that says which city was tapped.
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Lahore") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Abbottabad") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Peshawar") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Multan") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Faisalabad") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Karachi") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Bahawalpur") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Sialkot") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            } else if (Event.equals("Hyderabad") && status.equals("Registration Open")) {
                stats.setTextColor(Color.parseColor("#56ed05"));
                txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);
                stats.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AEO_Expo_form.class));
                    }
                });
            }
        }
        ImageView imageView=new ImageView(context);
        imageView.setImageResource(R.drawable.april);
        AlertDialog.Builder builder3=new AlertDialog.Builder(context);
        builder3.setTitle("Event Details").setMessage(j+"").setView(imageView).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()  {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // This second check runs whether or not a city branch matched and looks only at the title,
        // never the status; the title must equal one of three exact strings.
        if (!Event.isEmpty()){
            if (Event.equals("Study at Flinders University - Information Session")){
                // Each tap builds a new ImageView and dialog showing the jun image, with an OK
                // button whose only action is to dismiss it.
                txt.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView imageView=new ImageView(context);
                        imageView.setImageResource(R.drawable.jun);
                        new AlertDialog.Builder(context).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setView(imageView).create().show();
                    }
                });
            }else
            if (Event.equals("Study in Australia E-Exhibition")){
                // Same pattern as the branch above, but the dialog shows the april image.
                txt.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView imageView=new ImageView(context);
                        imageView.setImageResource(R.drawable.april);
                        new AlertDialog.Builder(context).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setView(imageView).create().show();
                    }
                });
            }else
                if (Event.equals("Study in Canada, USA and UK E-Exhibition")){
                    // Same pattern again with the apr image; any other title leaves the title view
                    // without a tap action.
                    txt.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageView imageView=new ImageView(context);
                            imageView.setImageResource(R.drawable.apr);
                            new AlertDialog.Builder(context).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setView(imageView).create().show();
                        }
                    });
                }


        }

        // The row goes back to the list view fully filled and wired, with its listeners keeping
        // references to this adapter's context.
        return v;
    }
}
