/*
 * Wraps another SSLSocketFactory so that each socket it creates has its enabled protocols
 * restricted to a single fixed protocol name. Every createSocket overload delegates to the wrapped
 * factory and passes the result through enableProtocols. The cipher-suite queries go straight to
 * the delegate.
 */
package app.pgl;

import app.db.util.CommonUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class ProtocolEnforcingSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    /**
     * One-element array built once when the class loads and shared by all sockets.
     */
    private static final String[] enabledProtocols = { (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""),
            new byte[]{}) };

    public ProtocolEnforcingSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets from the delegate pass through unchanged; setEnabledProtocols throws
     * IllegalArgumentException if the socket does not support the listed protocol.
     */
    private Socket enableProtocols(Socket socket) {
        if (socket instanceof SSLSocket)
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException, UnknownHostException {
        return enableProtocols(delegate.createSocket(host, port, localHost,
                localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(address, port,
                localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException {
        // This overload layers SSL over an existing socket; the restriction applies to the new SSL
        // socket that is returned.
        return enableProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

}
