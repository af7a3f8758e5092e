package com.fenratia.cloudops.cirrus.xmltojsonsource.services;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    // getFile needs the classpath entry to be a plain file on disk; a resource inside a jar raises
    // FileNotFoundException.
    File xmlFile = ResourceUtils.getFile("classpath:input/sample-portfolio.xml");
    // Decodes as UTF-8 regardless of the platform default charset.
    return new String(Files.readAllBytes(xmlFile.toPath()), StandardCharsets.UTF_8);
  }
}
