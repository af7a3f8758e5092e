/*
 * Checks that XmlSource returns null instead of throwing when the lambda given to it fails with an
 * IOException.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource.stream;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class XmlSourceTest {

  @Test
  void returnsNoMessageSourceWhenTheXmlCannotBeRead() {
    XmlSource xmlSource = new XmlSource(() -> {
      throw new IOException("unreadable");
    });

    assertThat(xmlSource.xmlMessageSource()).isNull();
  }
}
