/*
 * Fetches an HTML page from the configured base URL as a raw string and pulls each list item that
 * carries a data-kode attribute out of it with a regex. Each item becomes a row in a RecyclerView
 * built in code. The activity is itself the Retrofit callback, and it receives results on the UI
 * thread, so it can change the row list and refresh the adapter directly. Tapping a row opens that
 * row's camera page with a view intent.
 */
package com.dradator.infomacet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.dradator.infomacet.api.ApiList;
import com.dradator.infomacet.api.Konstata;
import com.dradator.infomacet.helper.LinkAdapter;
import com.dradator.infomacet.helper.LinkModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainActivity extends Activity implements LinkAdapter.ItemClickListener, Callback<String> {

    /**
     * Group 1 is the code, group 2 is the optional class="aktif" attribute and group 3 is the
     * label; lazy groups keep items on one line apart, so `<li data-kode="B">Cikampek</li>` gives
     * B, null, Cikampek.
     */
    private static final Pattern CCTV = Pattern.compile("<li data-kode=\"(.*?)\"( class=\"aktif\")?>(.*?)</li>");

    /**
     * onResponse appends to this list and then notifies the adapter that was built over it.
     */
    private ArrayList<LinkModel> itemList = new ArrayList<>();
    private LinkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LinkAdapter(itemList, this);
        adapter.setClickListener(this);
        list.setAdapter(adapter);
        setContentView(list);
        // The scalars converter hands back the body as a plain String, and the callback executor
        // posts onResponse and onFailure to the main thread.
        new Retrofit.Builder().baseUrl(Konstata.urlRTTMC).addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(this::runOnUiThread).build().create(ApiList.class).getListCCTV().enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Matcher m = CCTV.matcher(response.body());
        while (m.find()) itemList.add(new LinkModel(m.group(1), m.group(3), m.group(2) != null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(View view, LinkModel item) {
        // For code B this opens the base URL followed by rttmc/m/page/cctv/B.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Konstata.urlRTTMC + "rttmc/m/page/cctv/" + item.getKodeLokasi())));
    }
}
