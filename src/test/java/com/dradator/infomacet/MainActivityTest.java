/*
 * Robolectric tests that drive MainActivity through Launch.start and check the parsed rows, each
 * row's status icon, the intent a tap sends, and what a failed request shows.
 */
package com.dradator.infomacet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.infomacet.api.Konstata;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsEachCameraAndOpensTheTappedOne() throws Exception {
        // Row 1 is code B, which has no aktif class, so its status icon is expected to be the off
        // icon.
        View row = Launch.start(new MockResponse().setBody(
                "<li data-kode=\"A\" class=\"aktif\">Tol</li><li data-kode=\"B\">Cikampek</li>")).getChildAt(1);
        assertEquals("Cikampek", ((TextView) row.findViewById(R.id.text_lokasi)).getText());
        assertEquals(R.drawable.ic_videocam_off_indigo_500_48dp,
                shadowOf(((ImageView) row.findViewById(R.id.image_status)).getDrawable()).getCreatedFromResId());
        row.performClick();
        // The tap should start a view intent for the base URL plus the camera path plus the row's
        // code.
        assertEquals(Konstata.urlRTTMC + "rttmc/m/page/cctv/B",
                shadowOf((Activity) row.getContext()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedCallShowsItsErrorAndNoCameras() throws Exception {
        // The server drops the connection after the request, so onFailure runs: no rows are added,
        // and a toast carries the error message.
        assertEquals(0, Launch.start(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)).getChildCount());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
