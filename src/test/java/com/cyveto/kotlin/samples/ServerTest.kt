/*
 * Runs the app's own Retrofit client against local HTTP servers under Robolectric. One test logs
 * in against the shared server from TestSupport and reads the member's students; the other checks
 * the raw request that a password login sends to a one-off recording server.
 */
package com.cyveto.kotlin.samples

import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server stand-in as the app's own client, MainRetrofit on MainApi, reads it. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {

    @Test
    fun loginThenHomeReadThroughMainRetrofit() {
        // Reading the property starts the shared server on first use and sets kidapp.baseUrl to
        // it. upDateUrl runs after it, as TestSupport.recording also does, so the client uses that
        // address.
        TestSupport.server
        MainRetrofit.upDateUrl()
        val refused = MainRetrofit.service.loginByPassword("0912345678", "wrong").blockingFirst()
        assertNotEquals(0, refused.error)

        val member = MainRetrofit.service.loginByPassword("0912345678", "123456").blockingFirst()
        assertEquals(0, member.error)
        // These are stored as TestSupport.login stores them, before the next request, which passes
        // only BaseEntity().param.
        AppConstant.SP.put("token", member.result.token)
        AppConstant.SP.put("member_id", member.result.member_id)

        val children = MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst()
        assertEquals(listOf("2001", "2002"), children.result.list!!.map { it.student_id })
    }

    /** Logging in by password sends the password in a form body, not in the request's address. */
    @Test
    fun passwordLoginSendsThePasswordInTheBody() {
        // recording points the client at its own server, which gives this fixed reply, and
        // restores the shared server afterwards.
        val seen = TestSupport.recording("""{"error":0,"errortip":"","result":{"token":"t1"}}""") {
            assertEquals("t1", MainRetrofit.service.loginByPassword("0912345678", "s3cret").blockingFirst().result.token)
        }
        assertEquals("POST /Login/Login", seen.single().first)
        // The credentials arrive form-encoded as ptcmobile and ptcpswd joined by &. The recorded
        // method and path above hold no query string.
        assertEquals("ptcmobile=0912345678&ptcpswd=s3cret", seen.single().second)
    }
}
