// Stand-in for Firebase Messaging's GmsRpc as app.listeners.MultiResultCallback names it: the
// registration RPC whose reply bundle that code reads. No RPC runs here.
package app.messaging;

public class MessagingRpc {
}
