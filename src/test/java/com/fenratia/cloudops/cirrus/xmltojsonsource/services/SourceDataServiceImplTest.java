/*
 * Checks that the service can read the sample XML from inside a packaged jar, not only from plain
 * classpath folders, by putting a throwaway jar on the thread's context class loader.
 */
package com.fenratia.cloudops.cirrus.xmltojsonsource.services;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.ClassPathResource;

class SourceDataServiceImplTest {

  @Test
  void readsTheXmlFromInsideAJar(@TempDir Path tempDir) throws Exception {
    byte[] xml = new ClassPathResource("input/sample-portfolio.xml").getInputStream().readAllBytes();
    Path jar = tempDir.resolve("app.jar");
    // The try block closes the stream so the jar is fully written before a class loader opens it.
    try (JarOutputStream jarStream = new JarOutputStream(Files.newOutputStream(jar))) {
      jarStream.putNextEntry(new ZipEntry("input/sample-portfolio.xml"));
      jarStream.write(xml);
    }

    Thread thread = Thread.currentThread();
    ClassLoader original = thread.getContextClassLoader();
    // The null parent hides the test classpath, so the XML can be found only inside the jar.
    try (URLClassLoader jarLoader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null)) {
      thread.setContextClassLoader(jarLoader);
      assertThat(new SourceDataServiceImpl().extractXmlData()).isEqualTo(new String(xml, StandardCharsets.UTF_8));
    } finally {
      // Restores the loader so that later tests see the normal classpath.
      thread.setContextClassLoader(original);
    }
  }
}
