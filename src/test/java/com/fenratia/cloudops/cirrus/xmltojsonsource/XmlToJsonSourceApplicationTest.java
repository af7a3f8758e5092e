/*
 * Starts the full Spring Boot context on the in-memory test binder and checks that, with no input
 * sent, the application publishes the bytes of the sample portfolio XML unchanged.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.stream.binder.test.OutputDestination;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.core.io.ClassPathResource;
import org.springframework.messaging.Message;

@SpringBootTest
@Import(TestChannelBinderConfiguration.class)
class XmlToJsonSourceApplicationTest {

  @Autowired
  private OutputDestination outputDestination;

  @Test
  void publishesThePortfolioXmlToOutput() throws Exception {
    // The receive call waits up to ten seconds on the output binding and returns null if nothing
    // arrives, which the null check then reports as a failure.
    Message<byte[]> message = outputDestination.receive(10000, "output");

    assertThat(message).isNotNull();
    assertThat(message.getPayload())
        .isEqualTo(new ClassPathResource("input/sample-portfolio.xml").getInputStream().readAllBytes());
  }
}
