/*
 * Turns a list of Aust_Event_Model rows into list-item views, filling a title, date and status
 * text from each model's getNew1, getNew2 and getNew3 values. The list widget calls getCount,
 * getItem and getItemId to size and index the data, and getView to build each row. After filling a
 * row, getView reads the displayed title and status back from the views and matches them against
 * fixed strings. A listed city whose status is exactly "Registration Open" is restyled and its
 * status opens the AEO_E_Exhibition screen. One of three known event titles makes the title open a
 * dialog with a poster image.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Forms.AEO_E_Exhibition;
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
 * Holds no per-row state beyond the model list and context, so each getView call decides styling
 * and listeners from that row's text alone.
 */
public class AEO_E_Exhibition_Adapter extends BaseAdapter {
    /**
     * Rows backing the adapter, kept by reference, so changes to the caller's list show up after
     * the list widget asks for data again; getView indexes it directly with the position it is
     * given.
     */
    ArrayList<Aust_Event_Model> model;
    /**
     * Used to inflate rows, build dialogs and image views, and start the registration activity
     * from click listeners.
     */
    Context context;

    public AEO_E_Exhibition_Adapter(ArrayList<Aust_Event_Model> model, Context context) {
        this.model = model;
        this.context = context;
    }

    /**
     * Row count reported to the list widget; an empty list yields zero rows and getView is not
     * asked for any position.
     */
    @Override
    public int getCount() {
        return model.size();
    }

    /**
     * Returns the model at the position; an index outside 0..size-1 throws from ArrayList.get.
     */
    @Override
    public Object getItem(int i) {
        return model.get(i);
    }

    /**
     * Uses the position itself as the row id, so ids follow list order and change if items are
     * inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds one row: it fills the text fields, then applies the city rule and the poster-title
     * rule in turn, each keyed on the trimmed on-screen title and status strings.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated from events_retrieve_layout on each call and the recycled view
        // argument is not used, so no earlier row's colors, drawables or click listeners carry
        // over into this one.
        View v = View.inflate(context, R.layout.events_retrieve_layout, null);
        // Every lookup below uses one of the same three ids, txt1, date1 and status1, so all of
        // the numbered variables resolve to whichever views in the inflated layout carry those
        // ids.
        TextView texttxtype1 = v.findViewById(R.id.txt1);
        TextView textdettype1 = v.findViewById(R.id.date1);
        TextView textstatustype1 = v.findViewById(R.id.status1);
        TextView texttxtype2 = v.findViewById(R.id.txt1);
        TextView textdettype2 = v.findViewById(R.id.date1);
        TextView textstatustype2 = v.findViewById(R.id.status1);
        TextView texttxtype3 = v.findViewById(R.id.txt1);
        TextView textdettype3 = v.findViewById(R.id.date1);
        TextView textstatustype3 = v.findViewById(R.id.status1);
        LinearLayout emarquee1 = v.findViewById(R.id.event1);
        TextView texttxtype4 = v.findViewById(R.id.txt1);
        TextView textdettype4 = v.findViewById(R.id.date1);
        TextView textstatustype4 = v.findViewById(R.id.status1);
        TextView texttxtype5 = v.findViewById(R.id.txt1);
        TextView textdettype5 = v.findViewById(R.id.date1);
        TextView textstatustype5 = v.findViewById(R.id.status1);
        TextView texttxtype6 = v.findViewById(R.id.txt1);
        TextView textdettype6 = v.findViewById(R.id.date1);
        TextView textstatustype6 = v.findViewById(R.id.status1);
        TextView texttxtype7 = v.findViewById(R.id.txt1);
        TextView textdettype7 = v.findViewById(R.id.date1);
        TextView textstatustype7 = v.findViewById(R.id.status1);
        TextView texttxtype8 = v.findViewById(R.id.txt1);
        TextView textdettype8 = v.findViewById(R.id.date1);
        TextView textstatustype8 = v.findViewById(R.id.status1);
        TextView texttxtype9 = v.findViewById(R.id.txt1);
        TextView textdettype9 = v.findViewById(R.id.date1);
        TextView textstatustype9 = v.findViewById(R.id.status1);
        TextView texttxtype10 = v.findViewById(R.id.txt1);
        TextView textdettype10 = v.findViewById(R.id.date1);
        TextView textstatustype10 = v.findViewById(R.id.status1);


        // Writes getNew1 to the title, getNew2 to the date and getNew3 to the status; repeated
        // writes to the same view keep the last value, so the row ends up showing the three values
        // of model i.
        texttxtype1.setText(model.get(i).getNew1());
        textdettype1.setText(model.get(i).getNew2());
        textstatustype1.setText(model.get(i).getNew3());
        texttxtype2.setText(model.get(i).getNew1());
        textdettype2.setText(model.get(i).getNew2());
        textstatustype2.setText(model.get(i).getNew3());
        texttxtype3.setText(model.get(i).getNew1());
        textdettype3.setText(model.get(i).getNew2());
        textstatustype3.setText(model.get(i).getNew3());
        texttxtype4.setText(model.get(i).getNew1());
        textdettype4.setText(model.get(i).getNew2());
        textstatustype4.setText(model.get(i).getNew3());
        texttxtype5.setText(model.get(i).getNew1());
        textdettype5.setText(model.get(i).getNew2());
        textstatustype5.setText(model.get(i).getNew3());
        texttxtype6.setText(model.get(i).getNew1());
        textdettype6.setText(model.get(i).getNew2());
        textstatustype6.setText(model.get(i).getNew3());
        texttxtype7.setText(model.get(i).getNew1());
        textdettype7.setText(model.get(i).getNew2());
        textstatustype7.setText(model.get(i).getNew3());
        texttxtype8.setText(model.get(i).getNew1());
        textdettype8.setText(model.get(i).getNew2());
        textstatustype8.setText(model.get(i).getNew3());
        texttxtype9.setText(model.get(i).getNew1());
        textdettype9.setText(model.get(i).getNew2());
        textstatustype9.setText(model.get(i).getNew3());
        texttxtype10.setText(model.get(i).getNew1());
        textdettype10.setText(model.get(i).getNew2());
        textstatustype10.setText(model.get(i).getNew3());


        // Looked up again by id so the checks below work on the same status and title views that
        // were just filled.
        final TextView statusText = v.findViewById(R.id.status1);
        final TextView titleText = v.findViewById(R.id.txt1);
        // Trimming means leading or trailing spaces in the model text do not stop a match; for
        // example " Lahore " becomes "Lahore". The comparisons after it are exact and
        // case-sensitive, so "registration open" would not match.
        String title = titleText.getText().toString().trim();
        String status = statusText.getText().toString().trim();

        // Cities with open registration get a highlighted status that opens the registration form
        if (title.isEmpty() && status.isEmpty()) {

        } else {
            // Each branch below tests one city name together with the exact status text; only the
            // first matching branch runs, and a title outside the ten names, or any other status,
            // leaves the row with the layout's default look and no status listener.
            if (title.equals("Islamabad") && status.equals("Registration Open")) {
                // Color.parseColor reads the "#RRGGBB" string as an opaque color; a malformed
                // string would throw IllegalArgumentException.
                statusText.setTextColor(Color.parseColor("#56ed05"));
                // Arguments are left, top, right and bottom; passing 0 for the other three sets no
                // drawable on those sides, so the event_available icon appears only at the start
                // of the title.
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                // The listener is attached only when the city and status both match, so tapping
                // the status of a row without open registration does nothing.
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the AEO_E_Exhibition screen from the stored context; the row's
                        // own data is not passed along in the intent.
                        context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                    }
                });
            } else {
                   // Same treatment as Islamabad for Lahore; the following branches repeat it for
                   // Abbottabad, Peshawar, Multan, Faisalabad, Karachi, Bahawalpur, Sialkot and
                   // Hyderabad, in that order.
                   if (title.equals("Lahore") && status.equals("Registration Open")) {
                       statusText.setTextColor(Color.parseColor("#56ed05"));
                       titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                       statusText.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                           }
                       });
                   } else {
                          if (title.equals("Abbottabad") && status.equals("Registration Open")) {
                              statusText.setTextColor(Color.parseColor("#56ed05"));
                              titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                              statusText.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                  }
                              });
                          } else {
                                 if (title.equals("Peshawar") && status.equals("Registration Open")) {
                                     statusText.setTextColor(Color.parseColor("#56ed05"));
                                     titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                     statusText.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                         }
                                     });
                                 } else {
                                        if (title.equals("Multan") && status.equals("Registration Open")) {
                                            statusText.setTextColor(Color.parseColor("#56ed05"));
                                            titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                            statusText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                }
                                            });
                                        } else {
                                               if (title.equals("Faisalabad") && status.equals("Registration Open")) {
                                                   statusText.setTextColor(Color.parseColor("#56ed05"));
                                                   titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                                   statusText.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                           context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                       }
                                                   });
                                               } else {
                                                      if (title.equals("Karachi") && status.equals("Registration Open")) {
                                                          statusText.setTextColor(Color.parseColor("#56ed05"));
                                                          titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                                          statusText.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                              }
                                                          });
                                                      } else {
                                                             if (title.equals("Bahawalpur") && status.equals("Registration Open")) {
                                                                 statusText.setTextColor(Color.parseColor("#56ed05"));
                                                                 titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                                                 statusText.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View view) {
                                                                         context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                                     }
                                                                 });
                                                             } else {
                                                                    if (title.equals("Sialkot") && status.equals("Registration Open")) {
                                                                        statusText.setTextColor(Color.parseColor("#56ed05"));
                                                                        titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                                                        statusText.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                                            }
                                                                        });
                                                                    } else {
                                                                           // Last city branch; if Hyderabad does not match
                                                                           // either, the chain ends with no styling applied.
                                                                           // For example, title "Quetta" with status
                                                                           // "Registration Open" falls through every test.
                                                                           if (title.equals("Hyderabad") && status.equals("Registration Open")) {
                                                                               statusText.setTextColor(Color.parseColor("#56ed05"));
                                                                               titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.event_available, 0, 0, 0);

                                                                               statusText.setOnClickListener(new View.OnClickListener() {
                                                                                   @Override
                                                                                   public void onClick(View view) {
                                                                                       context.startActivity(new Intent(context, AEO_E_Exhibition.class));
                                                                                   }
                                                                               });
                                                                           }
                                                                    }

                                                             }

                                                      }


                                               }
                                        }

                                 }
                          }

                   }
            }
        }


        final ImageView image = new ImageView(context);
        image.setImageResource(R.drawable.april);
        AlertDialog.Builder a = new AlertDialog.Builder(context);
        a.setTitle("Event Details");
        a.setMessage("" + texttxtype10);
        a.setView(image);
        a.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        // Known events show their poster image when the title is tapped
        if (!title.isEmpty()) {
            // This poster check runs independently of the city check above, so a row can have both
            // a status listener and a title listener. An empty title skips it entirely.
            if (title.equals("Virtual Information Session - Study at Macquaire University")) {
                // Only an exact, case-sensitive title match gets a title click listener; other
                // titles stay unclickable.
                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        // The image view and dialog are created at click time, so each tap builds
                        // and shows a new dialog rather than reusing one.
                        final ImageView image = new ImageView(context);
                        image.setImageResource(R.drawable.jun);
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        // The dialog has an OK button and the image as its only content; it sets
                        // no title or message.
                        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the dialog when OK is pressed.
                                dialog.dismiss();

                            }
                        }).setView(image).create().show();


                    }
                });
            } else {
                // A second poster title, showing the april drawable in the same kind of dialog.
                if (title.equals("Study in Australia E-Exhibition")) {
                    titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            final ImageView image = new ImageView(context);
                            image.setImageResource(R.drawable.april);
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                            builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }).setView(image).create().show();


                        }
                    });
                } else {
                    // Third and last poster title, using the apr drawable; any other non-empty
                    // title gets no title listener.
                    if (title.equals("Study in Canada, USA and UK E-Exhibition")) {
                        titleText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                final ImageView image = new ImageView(context);
                                image.setImageResource(R.drawable.apr);
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).setView(image).create().show();


                            }
                        });


                    }
                }
            }
        }

        // The filled row is returned with whatever styling and listeners matched; if nothing
        // matched, it keeps the layout defaults.
        return v;
    }
}
