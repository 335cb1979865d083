/*
 * Calls HttpManager.getBeanFromNet against the local CmsServer and checks how it reports results.
 * call sends a request with empty parameters and a callback that stores a success in result or an
 * error code in failure, then waits until one of the two is set. The tests check parsing of a good
 * reply, a service error for a bad path and for a stopped server, and a JSON error for an HTML
 * page.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.PartyApartmentResponse;

import org.junit.Test;

import cms.CmsServer;

import java.util.HashMap;

public class HttpManagerTest extends AppTestBase {
    /**
     * Both fields are written by the callback and read by the wait; failure 0 means no error yet,
     * so the wait ends on an error only if its code is non-zero.
     */
    private PartyApartmentResponse result;
    private int failure;

    private void call(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpManager.getInstance().getBeanFromNet(name, context, new HashMap<String, String>(), PartyApartmentResponse.class,
                new OnCallBack<PartyApartmentResponse>() {
                    @Override
                    public void onSuccess(PartyApartmentResponse r) {
                        result = r;
                    }

                    @Override
                    public void onFailed(Exception e, int errorCode) {
                        failure = errorCode;
                    }
                });
        waitFor(() -> result != null || failure != 0);
    }

    @Test
    public void replyIsParsedIntoTheClass() throws Exception {
        call("getDept.jspx");
        assertTrue(result.isSuccess());
        assertTrue(result.getDeptList().size() > 0);
    }

    @Test
    public void badStatusAndRefusedConnectionAreServiceErrors() throws Exception {
        call("noSuchCall.jspx");
        assertEquals(ErrorCode.SERVICEERROR, failure);
        // The server is stopped so the next call meets a refused connection, and failure is reset
        // so the wait cannot end on the earlier error; result is still null, because the first
        // call failed.
        server.stop();
        failure = 0;
        call("getDept.jspx");
        assertEquals(ErrorCode.SERVICEERROR, failure);
        // The server is restarted on its port so that anything run after this test still has a
        // server.
        server = CmsServer.start(18765);
    }

    @Test
    public void nonJsonReplyIsJsonError() throws Exception {
        // This path serves an HTML page, which cannot be parsed as the response class.
        call("u/page.html");
        assertEquals(ErrorCode.JSONERROR, failure);
    }
}
