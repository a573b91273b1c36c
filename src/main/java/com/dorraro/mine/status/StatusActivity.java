/*
 * Shows online statuses in a three-column grid and grows it page by page from the server. onCreate
 * shows the statuses in the "root" extra, if there is one, and fetches the first page only when
 * that leaves the list empty. GridScrollListener, handed this activity, drives later loads, and
 * the loading flag marks a request in flight. Every change goes through showStatuses, which diffs
 * the old list against the new one, swaps in the list the adapter reads and stores the whole list
 * as a Root in MyPreference. Tapping a thumbnail opens PlayerActivity with the full list and the
 * tapped index.
 */
package com.dorraro.mine.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorraro.mine.R;
import com.dorraro.mine.data.Msg;
import com.dorraro.mine.data.Root;
import com.dorraro.mine.status.video.PlayerActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.MyPreference;
import app.status.GridScrollListener;
import app.status.MsgDiffCallback;
import app.status.RootType;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of online statuses: the root it was opened with first, then a page more at each scroll to
 * the end. The loaded root is saved so the main screen's strip shows it.
 */
public class StatusActivity extends AppCompatActivity {

    /**
     * True from the start of a fetch until its response or error arrives; callers set it before
     * loadStatuses, as onCreate does.
     */
    public boolean loading;
    /**
     * showStatuses replaces this list rather than changing it in place, and the adapter and click
     * handlers always read the current field.
     */
    public List<Msg> statuses = new ArrayList<>();
    public MyPreference myPreference;
    public final MsgAdapter adapter = new MsgAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        myPreference = new MyPreference(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new GridScrollListener(this));
        String root = getIntent().getStringExtra("root");
        if (root != null) {
            // A root extra that holds no statuses leaves the list empty, so the fetch below still
            // runs.
            showStatuses(new Gson().<Root>fromJson(root, new RootType().getType()).msg);
        }
        if (statuses.isEmpty()) {
            loading = true;
            loadStatuses();
        }
    }

    /**
     * Fetches the next page of statuses from the server and appends it.
     */
    public void loadStatuses() {
        JSONObject json = new JSONObject();
        try {
            // The offset is the number of statuses already shown: with 3 loaded, the next request
            // asks from offset 3.
            json.put("offset", statuses.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request goes to the stored API URL with the showVideos query.
        f.c.b.a.c_2 requestBuilder = new f.c.b.a.c_2<>(myPreference.getApiUrl() + "?p=showVideos");
        requestBuilder.d = json.toString();
        f.c.b.a request = new f.c.b.a<>(requestBuilder);
        request.e = f.c.b.f_2.JSON_OBJECT;
        request.q = new f.c.f.b_2() {
            @Override
            public void onResponse(JSONObject response) {
                Root page = new Gson().fromJson(response.toString(), new RootType().getType());
                // The new page is appended to a copy, not to the current list, so showStatuses can
                // still diff old against new; an empty page gives an equal list and no grid
                // updates.
                List<Msg> all = new ArrayList<>(statuses);
                all.addAll(page.msg);
                showStatuses(all);
                loading = false;
            }

            @Override
            public void onError(Exception error) {
                // The flag is cleared on failure too, so it does not stay set after an error.
                loading = false;
                Toast.makeText(StatusActivity.this, "Could not load statuses", Toast.LENGTH_SHORT).show();
            }
        };
        f.c.g.b_2.b().a(request);
    }

    /**
     * Shows the list through the diff of the old and new lists, and saves it as the current root.
     */
    public void showStatuses(List<Msg> list) {
        // The diff must be computed before the field is replaced, because MsgDiffCallback is given
        // the old list here while the adapter reads the field when the updates are dispatched.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new MsgDiffCallback(statuses, list));
        statuses = list;
        diff.dispatchUpdatesTo(adapter);
        Root root = new Root();
        root.msg = list;
        // Every call saves, so the stored root matches what the grid shows, including a root
        // passed in at start.
        myPreference.saveRoot(root);
    }

    public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgViewHolder> {

        @NonNull
        @Override
        public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_horizontal, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
            Msg msg = statuses.get(position);
            Glide.with(holder.thumbnail).load(msg.thum).into(holder.thumbnail);
            Glide.with(holder.profileImage).load(msg.user_info.profile_pic).placeholder(R.drawable.profile_image_placeholder).into(holder.profileImage);
            holder.nameView.setText(msg.user_info.username);
            int like = msg.count.like_count;
            // Likes are shown in whole thousands: 2500 gives "2k-Likes", and 999 or 1000 give
            // "0k-Likes".
            holder.viewsView.setText((like > 1000 ? like / 1000 : 0) + "k-Likes");
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        public class MsgViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail, profileImage;
            public TextView nameView, viewsView;

            public MsgViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.thumb);
                profileImage = view.findViewById(R.id.profile);
                nameView = view.findViewById(R.id.name);
                viewsView = view.findViewById(R.id.views);
                // The position is read at click time, so it follows the row even after the list
                // has been diffed.
                thumbnail.setOnClickListener(v -> PlayerActivity.start(StatusActivity.this, statuses, getAdapterPosition()));
            }
        }
    }
}
