package com.taldeza.va.vhc;

import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** From the launcher: a capture with a refused value, proof, backing out, agreeing, and the landing and my health after it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so the fields' room is real
public class VhcJourneyTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Types key by key into the drawn field (at least a touch target, 48 dp, wide), after deleting what it held. */
    private static void type(Member member, EditText field, String text) {
        assertTrue("no room: " + field, field.isShown() && field.getWidth() >= 48 * field.getResources().getDisplayMetrics().density);
        field.requestFocus();
        field.getText().clear();
        for (char key : text.toCharArray()) field.getText().append(key);
        member.settle();
    }

    private static List<EditText> fields(Member member, int id) {
        List<EditText> shown = new ArrayList<>();
        for (EditText field : find(member.screen().getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            if (field.getId() == id && field.isShown()) shown.add(field);
        }
        return shown;
    }

    /** The grid's two photos sit side by side, whole, and the add tile shows after them: each tile draws a picture. */
    public static void assertTwoProofsAndAddTile(GridView grid) {
        List<Rect> tiles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View tile = grid.getChildAt(i);
            tiles.add(new Rect());
            assertTrue(tile.getGlobalVisibleRect(tiles.get(i)) && tiles.get(i).width() == tile.getWidth());
            assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
        }
        assertTrue(tiles.toString(), tiles.get(0).right <= tiles.get(1).left && tiles.get(0).top == tiles.get(1).top && tiles.get(2).top >= tiles.get(0).bottom);
    }

    private static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static long count(String request) {
        return server.log().stream().filter(line -> line.contains(request)).count();
    }

    @Test
    public void memberCapturesWithARefusedValueAddsProofBacksOutAndSubmits() {
        Member member = VhcScreensTest.landing("Home v2 vhc start title");
        Activity landing = member.screen();
        member.tap("Onboarding section 2 title");
        // Weight and height, a height out of its range first; the blood pressure's two values.
        List<EditText> values = fields(member, R.id.vhc_primary_measurement_item_field_text);
        type(member, values.get(0), "80");
        type(member, values.get(1), "3");
        assertTrue(member.shown().toString(), member.shown().contains("Error range: 1 2.5"));
        assertFalse(member.screen().findViewById(R.id.button_bar_forward_button).isEnabled());
        type(member, values.get(1), "1.8");
        EditText systolic = fields(member, R.id.vhc_secondary_measurement_item_field_text).get(0);
        View row = (View) systolic.getParent().getParent().getParent().getParent(); // the row holding the diastolic field too
        type(member, (EditText) row.findViewById(R.id.vhc_primary_measurement_item_field_text), "80");
        type(member, systolic, "120");
        member.tap("Next button title");

        // Two photos from the gallery: the member allows reading storage and picks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        member.tap("Proof add button").tap("Choose from gallery");
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.parse("content://media/external/images/media/7")));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/external/images/media/8")));
        for (int i = 0; i < 2; i++) {
            shadowOf(member.screen().getContentResolver()).registerInputStreamSupplier(picked.getClipData().getItemAt(i).getUri(), () -> new ByteArrayInputStream(photo()));
        }
        member.answer(Activity.RESULT_OK, picked);
        assertTrue(member.shown().toString(), member.shown().contains("Proof attachments footnote message: 2 11"));
        assertTwoProofsAndAddTile(member.picture("6.4-proof").screen().findViewById(R.id.vhc_image_grid_view));
        member.tap("Next button title");
        // Each reading's label is beside its value, on the same line.
        TextView value = find(member.picture("6.5-summary").screen().getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .filter(text -> text.getText().toString().equals("Vhc summary value: 1.8 Assessment unit of measure meter abbreviation")).findFirst().get();
        TextView label = ((View) value.getParent()).findViewById(R.id.title_text);
        assertTrue(label.getText() + " " + label.getWidth(), label.getLayout().getLineEnd(0) > 1 && label.getRight() <= value.getLeft() && label.getTop() == value.getTop());

        // The health check's own privacy policy; backing out submits nothing.
        member.tap("Confirm title button");
        WebView policy = member.screen().findViewById(R.id.webview);
        member.await(() -> shadowOf(policy).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(policy).getLastLoadDataWithBaseURL().data.contains("Health check data and privacy policy"));
        member.back();
        assertEquals(VHCSummaryActivity.class, member.screen().getClass());
        assertEquals(0, count("upload-file") + count("processEvents"));

        // Agreeing with the backend down: the member is told and tries again.
        member.tap("Confirm title button");
        int port = Uri.parse(server.baseUrl()).getPort();
        server.stop();
        member.tap(R.id.terms_and_conditions_agree_button);
        member.await(() -> member.shown().contains("Try again button title"));
        server.listen(port);
        member.tap("Try again button title");
        member.await(() -> member.screen() instanceof VHCMeasurementsConfirmedActivity);
        assertEquals(1, count("processEvents 200"));

        // Continue: the landing below is brought back with its refresh flag, and fetches again.
        long fetched = count("getPotentialPoints");
        member.tap("Landing screen continue button");
        assertSame(landing, member.screen());
        member.await(() -> count("getPotentialPoints") > fetched + 1);
        assertTrue(count("getHealthAttribute") > 0);
        member.await(() -> member.shown().contains("Points x of y points title: 2500 2500"));
        assertTrue(member.shown().toString(), member.shown().contains("Points x of y points title: 2500 2500"));

        // My health shows the vitality age worked out again: the body mass index is now in range.
        member.back();
        member.tap("Open the menu").tap("My health").tap("Get started button title");
        int years = Period.between(LocalDate.parse("1990-05-14"), LocalDate.now()).getYears();
        String age = "Your vitality age is " + (years + 1) + " and your age is " + years + ".";
        member.await(() -> member.shown().contains(age));
        assertTrue(member.shown().toString(), member.shown().contains(age));
    }
}
