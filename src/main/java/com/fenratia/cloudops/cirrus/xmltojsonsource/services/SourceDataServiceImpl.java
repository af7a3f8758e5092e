package com.fenratia.cloudops.cirrus.xmltojsonsource.services;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ResourceUtils;

@Service
public class SourceDataServiceImpl implements SourceDataService {

  private static final Logger LOGGER = LoggerFactory.getLogger(SourceDataServiceImpl.class);

  @Override
  public String extractXmlData() throws IOException {
    LOGGER.info("Extracting xml data...");

    // Reads through a stream, so the resource is found on disk and inside a jar alike.
    try (InputStream xmlStream = ResourceUtils.getURL("classpath:input/sample-portfolio.xml").openStream()) {
      // Decodes as UTF-8 regardless of the platform default charset.
      return new String(xmlStream.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
