// Part of the stand-in for the app's server (see BackendServer): the picture code (captcha) the server asks for
// before more SMS codes (answer code 4003): a random text drawn into a PNG, sent as "data:image/png;base64,...".
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

final class PictureCode {
  private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
  private static final Random RANDOM = new Random();

  private PictureCode() {
  }

  static String newText() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 4; i++) {
      sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
    }
    return sb.toString();
  }

  /** The text drawn on a small image, as a PNG data URI. */
  static String dataUri(String text) {
    System.setProperty("java.awt.headless", "true");
    BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(new Color(0xEEF3FA));
    g.fillRect(0, 0, 120, 40);
    g.setColor(new Color(0x9DB2CC));
    for (int i = 0; i < 6; i++) {
      g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(40), RANDOM.nextInt(120), RANDOM.nextInt(40));
    }
    g.setColor(new Color(0x1F3A5F));
    g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
    g.drawString(text, 16, 30);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
  }
}
