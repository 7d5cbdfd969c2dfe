/*
 * Checks that a driver whose Q8 work permit was refused can send it again from the certificate
 * screen. The account and its driver verification are set up straight against the server, and the
 * permit is refused at the review desk. The screen is then opened, its status row tapped and a
 * picked image handed back. The screen must then show the in-review text, and the stored profile
 * must show status 0 and a permit path other than the first one.
 */
package com.renrevik.app.verify;


import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.manage.MineCertificateActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** See my certificates and upload the Q8 work permit again after it was refused. */
public class MineCertificateTest extends AppTest {

    @Test
    public void refusedQ8PermitIsUploadedAgainAndInReview() {
        String phone = Users.freshLogin();
        Users.post("front/user/driverAuthentication", Users.token(), "name", "王五", "identityCardId", "11010519491231002X",
                "career", "2", "identityCardFront", "files/params/scc550_chart.png", "q8", "files/params/scc550_chart.png",
                "address", "北京市东城区", "latitude", "39.9", "longitude", "116.4", "poiName", "天安门");
        Users.review("q8", "uid", Users.uid(), 2);
        // Logs in again so that the profile already holds the refusal before the screen is built
        // from it.
        Users.login(phone);
        MineCertificateActivity certificates = Robolectric.buildActivity(MineCertificateActivity.class).setup().get();
        assertTrue(texts(certificates).contains("重新上传"));

        Users.tap(certificates.findViewById(R.id.ll_verfity_status));
        Users.pickImage(certificates);
        await(() -> texts(certificates).contains("审核中..."));
        assertEquals(0, UserSession.getUserDetail().getQ8_examine().getExamineStatus());
        assertNotEquals("files/params/scc550_chart.png", UserSession.getUserDetail().getQ8_examine().getQ8());
    }
}
