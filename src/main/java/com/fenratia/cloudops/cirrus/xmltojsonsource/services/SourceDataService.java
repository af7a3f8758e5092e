/*
 * Supplies the whole XML payload as one string; reading may throw IOException.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource.services;

import java.io.IOException;

public interface SourceDataService {

  String extractXmlData() throws IOException;
}
