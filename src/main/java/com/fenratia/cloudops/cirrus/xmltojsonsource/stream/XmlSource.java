/*
 * Publishes XML text to the stream's output channel. The XML is read once, through the injected
 * service, when the bean is built. The poller then pulls one message from the returned source ten
 * seconds after each poll ends.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource.stream;

import com.fenratia.cloudops.cirrus.xmltojsonsource.services.SourceDataService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.messaging.Source;
import org.springframework.context.annotation.Bean;
import org.springframework.integration.annotation.InboundChannelAdapter;
import org.springframework.integration.annotation.Poller;
import org.springframework.integration.core.MessageSource;
import org.springframework.messaging.support.GenericMessage;
import org.springframework.stereotype.Component;

@Component
@EnableBinding(Source.class)
public class XmlSource {

  private static final Logger LOGGER = LoggerFactory.getLogger(XmlSource.class);

  private SourceDataService sourceDataService;

  public XmlSource(SourceDataService sourceDataService) {
    this.sourceDataService = sourceDataService;
  }

  @Bean
  @InboundChannelAdapter(value = Source.OUTPUT, poller = @Poller(fixedDelay = "10000", maxMessagesPerPoll = "1"))
  public MessageSource<String> xmlMessageSource() {
    String xmlData;

    try {
      xmlData = sourceDataService.extractXmlData();
    } catch (IOException e) {
      LOGGER.error("Error thrown while attempting to read in xml data. Message: {}", e.getLocalizedMessage());
      // The exception is not rethrown; null is returned in place of a message source.
      return null;
    }

    LOGGER.info("Finished extracting XML data. Sending message to processor...");
    // Captures the string read above, so every poll resends identical content without reading the
    // resource again.
    return () -> new GenericMessage<>(xmlData);
  }
}
