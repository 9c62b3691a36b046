// Stands in for the library interface through which version.MultiTypeHolder (kind 3) receives a Publisher.
package events;

public interface PublisherSink {
    void setPublisher(Publisher publisher);
}
