/*
 * Starts MainActivity against a local MockWebServer and returns its RecyclerView once the network
 * callback has run on the main looper; the start test prints each row's label from a stub page.
 */
package com.dradator.infomacet;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradator.infomacet.api.Konstata;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    static RecyclerView start(MockResponse response) throws Exception {
        MockWebServer server = new MockWebServer();
        // This is set before the activity starts, because onCreate reads the base URL when it
        // builds the request.
        Konstata.urlRTTMC = server.url("/").toString();
        ViewGroup content = Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content);
        server.enqueue(response); // answered only after the start
        // Waits up to 200 × 50 ms, about 10 s, while the main looper stays idle, which is until
        // the callback has been posted there.
        for (int i = 0; i < 200 && ShadowLooper.getShadowMainLooper().isIdle(); i++) Thread.sleep(50);
        // Runs the posted callback, so onResponse or onFailure has finished before the list is
        // read.
        ShadowLooper.getShadowMainLooper().runToEndOfTasks();
        return (RecyclerView) content.getChildAt(0);
    }

    @Test
    public void start() throws Exception {
        RecyclerView list = start(new MockResponse().setBody(Files.readString(Paths.get("stubs/cctv.html"))));
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.text_lokasi)).getText());
    }
}
