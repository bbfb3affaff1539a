/*
 * Builds a JSON object from an X509 certificate's subject and issuer names, its hex serial number
 * and its validity bounds, for the JSON fields that describe certificates.
 */
package app.integrity;

import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON field that describes a certificate. */
public abstract class CertificateJson implements JsonWritable {

    public static JSONObject certificateToJson(X509Certificate certificate) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("subject", certificate.getSubjectX500Principal().getName());
        json.put("issuer", certificate.getIssuerX500Principal().getName());
        // The serial is written in base 16 without leading zeros, so serial 255 becomes "ff".
        json.put("serialNumber", certificate.getSerialNumber().toString(16));
        // Validity bounds are milliseconds since the epoch, as Date.getTime returns them.
        json.put("notBefore", certificate.getNotBefore().getTime());
        json.put("notAfter", certificate.getNotAfter().getTime());
        return json;
    }
}
