/*
 * Pairs a certificate with the alias it is reported under and, when asked, writes the
 * certificate's JSON form into a given object keyed by that alias.
 */
package app.integrity;

import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateReport extends CertificateJson {
    public final String certificateAlias;
    public final X509Certificate certificate;
    
    public CertificateReport(final String certificateAlias, final X509Certificate certificate) {
        this.certificateAlias = certificateAlias;
        this.certificate = certificate;
    }
    
    @Override
    public final void writeTo(final JSONObject jsonObject) throws JSONException {
        // A null certificate writes nothing, so the target object gets no entry for this alias at
        // all.
        if (certificate != null) {
            final JSONObject certificateToJson = CertificateJson.certificateToJson(certificate);
            jsonObject.put(this.certificateAlias, certificateToJson);
        }
    }
}
