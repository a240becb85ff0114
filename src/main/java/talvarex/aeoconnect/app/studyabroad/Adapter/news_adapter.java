/*
 * Fills one news_layout row per news_model entry, copying the five text values getNew1 to getNew5
 * into views news1 to news5, in that order.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Model.news_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class news_adapter extends BaseAdapter {


    /**
     * Stored by reference from the constructor, so getCount and getView read the caller's current
     * list rather than a snapshot.
     */
    ArrayList<news_model> model;
    Context context;

    public news_adapter(ArrayList<news_model> model, Context context) {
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
        // Row ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A fresh row is inflated per call, so no text from another entry is left in it.
        view = View.inflate(context, R.layout.news_layout, null);

        //Inner Custom_Layout
        TextView new_1 = view.findViewById(R.id.news1);
        TextView new_2 = view.findViewById(R.id.news2);
        TextView new_3 = view.findViewById(R.id.news3);
        TextView new_4 = view.findViewById(R.id.news4);
        TextView new_5 = view.findViewById(R.id.news5);


        // Each getter reads the entry at this position, so position must be below getCount().
        new_1.setText(model.get(position).getNew1());
        new_2.setText(model.get(position).getNew2());
        new_3.setText(model.get(position).getNew3());
        new_4.setText(model.get(position).getNew4());
        new_5.setText(model.get(position).getNew5());

        return view;

    }
}
