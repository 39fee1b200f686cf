/*
 * Posts the given request bytes to a fixed attribution endpoint and returns the reply as JSON
 * bytes. On status 200 it reads a body under 10 KiB, gunzipping it when the server marks it gzip.
 * Other statuses become a small JSON object holding the code and message.
 */
package app.attribution

import app.core.AppLog
import org.json.JSONException
import org.json.JSONObject
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

object AttributionClient {

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun requestAttribution(requestData: ByteArray?): ByteArray? {
        // Stays null when the status is 200 but the declared length is too large.
        var attributionData: ByteArray? = null
        val url = "https://attribution-service.example/service/2/attribution_data"
        AppLog.logger().debug("Start attribution request http url: {}", url)
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.run {
            doOutput = true
            requestMethod = "POST"
            connectTimeout = 60000
            readTimeout = 60000
            setRequestProperty("Accept-Encoding", "gzip")
        }

        try {
        // With null input the POST is sent with no body.
        if (requestData != null) {
            DataOutputStream(connection.outputStream).use {
                it.write(requestData)
                it.flush()
            }
        }

        val responseCode = connection.responseCode
        AppLog.logger().debug("attribution http response:{} message:{}", responseCode, connection.responseMessage)
        if (responseCode == 200) {
            // 读取服务器下发的数据（最大支持0.01M）
            if (connection.contentLength < 10 * 1024) {
                // Checks whether the header value is a substring of "gzip", ignoring case, so
                // "GZIP" matches but "gzip, br" does not.
                val `is` = if (connection.contentEncoding?.let { "gzip".contains(it, true) } == true) GZIPInputStream(connection.inputStream) else connection.inputStream
                val responseBody = BufferedReader(InputStreamReader(`is`)).use { it.readText().also { log -> AppLog.logger().debug("attribution http responseBody: {}", log.length) }}
                // Parsing and re-serializing checks that the body is JSON; if it is not, the
                // JSONException reaches the caller after the finally block runs.
                attributionData = JSONObject(responseBody).toString().toByteArray(charset("UTF-8"))
            } else {
                AppLog.logger().error("attribution contentLength large than max")
            }

        } else {
            AppLog.logger().log(11, "attribution http response:{} message:{}", responseCode, connection.responseMessage)
            attributionData = JSONObject().apply {
                put("ResponseCode", connection.responseCode)
                put("ResponseMsg", connection.responseMessage)
            }.run { toString().toByteArray() }
        }
        } finally {
            // Runs even when writing or reading throws.
            connection.disconnect()
        }

        return attributionData
    }
}
