/*
 * Boots the Spring application context, whose component scanning picks up the XML source and its
 * data service.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class XmlToJsonSourceApplication {

  public static void main(String[] args) {
    SpringApplication.run(XmlToJsonSourceApplication.class, args);
  }

}
