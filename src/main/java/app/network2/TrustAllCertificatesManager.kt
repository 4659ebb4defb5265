package app.network2

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllCertificatesManager : X509TrustManager {

    // Certificates are checked against the platform's default trust store
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws if the factory returns no X509 manager. Being lazy, this surfaces on the
        // first check.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(
        chain: Array<X509Certificate>?,
        authType: String?
    ) {
        // A chain and an auth type are required for the check
        if (chain.isNullOrEmpty() || authType.isNullOrEmpty()) {
            throw IllegalArgumentException("Certificate chain and auth type must not be null or empty")
        }
        defaultTrustManager.checkClientTrusted(chain, authType)
    }


    override fun checkServerTrusted(
        chain: Array<X509Certificate>?,
        authType: String?
    ) {
        // A chain and an auth type are required for the check
        if (chain.isNullOrEmpty() || authType.isNullOrEmpty()) {
            throw IllegalArgumentException("Certificate chain and auth type must not be null or empty")
        }
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * The issuer list is empty, so no acceptable certificate authorities are advertised to
     * clients.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {

        return arrayOf()
    }
}
