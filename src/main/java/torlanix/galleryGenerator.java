package torlanix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.media.jai.RenderedOp;

/**
 * Builds HTML gallery pages and their resized images. rows and columns must be set above zero
 * first, since a product of zero makes the modulo in devideToPages throw ArithmeticException.
 */
public class galleryGenerator 
{
  private int rows;
  private int columns;
  private boolean copyOriginalImages;
  
  public String startPage = "<html></head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'><title>Bulk Image Resizer From Acme Labs - Image Gallery</title>" +
                             "</head><body><center><table cellpadding='2' cellspacing='3' border='0'>";
                             
  public String endPage = "</table></center></body></html>";
  /**
   * Constructor
   */
  public galleryGenerator()
  {
    
  }
  /**
   *  Function: devideToPages
   *  Description: Devides the images to different pages
   */
  public void devideToPages()
  {
    int galleryPage = 1;
    // The cast to double keeps the fraction. Example: 23 images on a 3 x 4 grid give ceil(23 / 12)
    // = 2 pages.
    int totalPages = (int) Math.ceil((double)Utils.imagesVector.size()/(rows * columns)); 
    for( int i = 0; i < Utils.imagesVector.size(); i++)
    {
      // Demo limit: a single gallery page and at most ten images per batch
      if((totalPages > 1) || (i > 9))
      { 
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**This demo version is limited to one gallery or 10 image batch at one time.**********");
        resizeProgressPanel.addStatusLine("**To get the full version and start resizing an unlimited amount of images per batch,*");
        resizeProgressPanel.addStatusLine("**please visit http://www.acmelabs.example/*******************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        return;
      }
      // stop and pause are polled once per image. Pause sleeps in one second steps and ignores
      // interrupts, so resuming can lag by up to a second.
      if(Utils.stop)
        return;
      while(Utils.pause)
      {  
        try
        {
          Thread.sleep(1000);
        }catch(InterruptedException ie){}
      }  
      resizeProgressPanel.resizeProgressBar.setValue(i+1);
      // A page is built when i reaches the first index of that page: 0, 12, 24 for a 3 x 4 grid.
      if(i % (rows * columns) == 0)
      {
        if(galleryPage <= totalPages)
          buildGalleryPage(galleryPage);
        galleryPage++;
      }
    }
    // Reached only when the loop completes. A stop or the early return above skips the ZIP step.
    if(Utils.isZipOutput)
    {
      resizeProgressPanel.addStatusLine("Adding New Files to ZIP Archive");
      Utils.addFilesToZip();
    }
  }
  /**
   *  Function: buildGalleryPage
   *  Description: Builds a gallery page, creates new HTML file
   */
  public void buildGalleryPage(int galleryPage)
  {
    // Example: page 2 of a 3 x 4 grid starts at index 12 and covers 12 to 23. Indices past the
    // vector size, or past the demo's ten images, are skipped, so the last page may be short.
    int fromImage = (galleryPage - 1) * (rows * columns); 
    StringBuffer pageHTML = new StringBuffer();
    pageHTML.append(startPage);
    for(int i = fromImage; i < fromImage + (rows * columns); i++)
    {
      if(Utils.stop)
        return;
      while(Utils.pause)
      {  
        try
        {
           Thread.sleep(1000);
        }catch(InterruptedException ie){}
      }  
      resizeProgressPanel.resizeProgressBar.setValue(i+1);
      if(i < Utils.imagesVector.size() && i < 10)
      {
        // Row tags use the absolute index. fromImage is a multiple of columns, so rows still align
        // on every page. A final partial row gets no closing tr.
        if(i % columns == 0)
          pageHTML.append("<tr>");
        
        // Any copy of the original is made before the resize. An image whose copy or thumb failed
        // gets no cell. Apostrophes in names are escaped so they do not end the quoted attributes.
        String imageName = getImageName(i);
        String proccessdImageName = getProccessdImageName(i);
        if(imageName != null && proccessdImageName != null)
          pageHTML.append("<td><a href='" + imageName.replace("'", "&#39;") + "'><img src='Images/" + proccessdImageName.replace("'", "&#39;") + "' border='0'></a></td>"); 
        if(i % columns == columns -1)
          pageHTML.append("</tr>"); 
      }
    }
    pageHTML.append(endPage);
    writeHTMLPage(pageHTML, galleryPage);
  }
  /**
   * Function: getProccessdImageName
   * @param: int imageIndex - index of source image
   * @return: String - name of resized image, or null when it could not be made
   * 
   * Description: Puts the name of resized image in HTML page
   */
  public String getProccessdImageName(int imageIndex)
  {
    File currentImage = Utils.imagesVector.elementAt(imageIndex);
    if(currentImage == null)
    {  
      resizeProgressPanel.addStatusLine("ERROR: Cannot find " + Utils.imagesVector.elementAt(imageIndex).toString());
      return null;
    }    
    File resizedImage = buildDestinationFile(currentImage,true);
    if(resizedImage == null)
    {
      resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
      return null;
    }
    resizeProgressPanel.addStatusLine("Resizing Image: "+ currentImage.toString() +" To: "+ resizedImage.toString() +"...");
    RenderedOp sourceImage = Utils.getSourceImage(currentImage);
    if(sourceImage == null)
    {
      resizeProgressPanel.addStatusLine("ERROR: Cannot load image "+ currentImage.toString());
      return null;
    }
    RenderedOp destinationImage;
    // Zero degrees only scales. Any other value rotates first, then scales. A caption is drawn
    // only when Utils.text is non-blank.
    switch(Utils.degrees)
    {
      case 0:
        destinationImage = Utils.getScaledImage(sourceImage);
        if(destinationImage == null)
        {
          resizeProgressPanel.addStatusLine("ERROR: Cannot resize image " + currentImage.toString());
          return null;
        }
        if(Utils.text.trim().length() > 0)
          destinationImage = Utils.getTextImage(destinationImage);   
        // Images are disposed and the output recorded only when the write succeeds.
        if(Utils.writeImageToFile(destinationImage,resizedImage))
        {
          sourceImage.dispose();
          destinationImage.dispose();
          Utils.outputFilesVector.add(resizedImage);
        }
        else
        {
          resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
          return null;
        }
        break;
     default:         
        destinationImage = Utils.getRotatedImage(sourceImage);
        if(destinationImage == null)
        {
          resizeProgressPanel.addStatusLine("ERROR: Cannot rotate image " + currentImage.toString());
          return null;
        }
        destinationImage = Utils.getScaledImage(destinationImage);
        if(destinationImage == null)
        {
          resizeProgressPanel.addStatusLine("ERROR: Cannot resize and rotate image " + currentImage.toString());
          return null;
        }  
        if(Utils.text.trim().length() > 0)
          destinationImage = Utils.getTextImage(destinationImage);
        if(Utils.writeImageToFile(destinationImage,resizedImage))
        {
           sourceImage.dispose();
           destinationImage.dispose();
           Utils.outputFilesVector.add(resizedImage);
        }
        else
        {
          resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
          return null;
        }
    }
    return resizedImage.getName();
  }
  /**
   *  Function: getImageName
   *  @param: int imageIndex - index of source image
   *  @return: String - path to original image, or null when it could not be copied
   *  
   *  Description: Puts the original image name in HTML Page
   */
  public String getImageName(int imageIndex)
  {
    File currentImage = Utils.imagesVector.elementAt(imageIndex);
    if(currentImage == null)
    {  
      resizeProgressPanel.addStatusLine("ERROR: Cannot find " + Utils.imagesVector.elementAt(imageIndex).toString());
      return null;
    }
    // Without copying, the link is the source path exactly as File.toString gives it.
    if(!copyOriginalImages)
      return currentImage.toString();
    File copiedImage = buildDestinationFile(currentImage,false);
    if(copiedImage == null)
    {
      resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
      return null;
    }
    if(!copyFile(currentImage,copiedImage))
      return null;
    Utils.outputFilesVector.add(copiedImage);
    // A relative link that resolves against the gallery page in the destination folder.
    return "Images/" + copiedImage.getName();
  }
  /**
   *  Function: buildDestinationFile
   *  @param: File sourceFile - source file
   *  @return: File  - new destination file
   *  
   *  Description: Builds destination file according to user settings
   */
  public File buildDestinationFile(File sourceFile,boolean thumb)
  {
    if(sourceFile == null)
      return null;
    if(Utils.destinationFolder == null)
      return null;
    File destinationFile = null;  
    String fileName = sourceFile.getName();
    // Paths use the platform's separator. Example: photo.jpg with suffix _resized becomes
    // <dest>/Images/photo.jpg_resized.jpg, keeping the original extension before the suffix.
    String filePath = Utils.destinationFolder.getPath() + File.separator + "Images" + File.separator;
    {
      File destinationPath = new File(filePath);
      // The Images folder is created even when the source file itself is returned.
      if(!destinationPath.exists())
        destinationPath.mkdirs();
      if(thumb) 
        destinationFile = new File(filePath + File.separator + fileName + Utils.extention.trim() + ".jpg");
      else if(copyOriginalImages)
        destinationFile = new File(filePath + File.separator + fileName);
      else
        destinationFile = sourceFile;
    }
    return destinationFile;
  }
  /**
   * Function: copyFile
   * @param: File infile - iput file
   * @param: File outfile - output file
   * 
   * @return: boolean - true when the whole file was copied
   * 
   * Description: Copies the input file to output file
   */
  public boolean copyFile(File infile, File outfile)
  {
    FileInputStream fis = null;
    FileOutputStream fos = null;
    
    try 
    {
      resizeProgressPanel.addStatusLine("Copying Image "+ infile.toString() +" To: "+ outfile.toString());
      fis = new FileInputStream(infile);
      fos = new FileOutputStream(outfile);
      int ch;
      // Copies one byte per call. Errors go only to stderr, and the caller records the output file
      // only when the copy succeeded.
      while ((ch = fis.read()) != -1)
        fos.write(ch);
      resizeProgressPanel.addStatusLine("Image Copied");  
      return true;
    } catch (FileNotFoundException e) {
        System.err.println("File not found: " + e);
    } catch (IOException e) {
          System.err.println("I/O problems: " + e);
    }finally{
        if (fis != null)
        {
          try 
          {
            fis.close();
          }catch (IOException e) {} 
        }
        if (fos != null) 
        {
          try 
          {
            fos.close();
          }catch (IOException e) {}
        }
     }
    return false;
  }
  /**
   *  Function writeHTMLPage: writes newly created gallery page
   *  @param: StringBuffer pageHTML - text to put in HTML file
   *  @param: int pageIndex - page number
   */
  public void writeHTMLPage(StringBuffer pageHTML, int pageIndex)
  {  
    resizeProgressPanel.addStatusLine("Building gallery page: Gallery"+ pageIndex + ".html");
    // The page is written in UTF-8, as its meta tag says, so every character of a name survives.
    // Pages are saved as Gallery<n>.html beside the Images folder; the stream is closed on errors too.
    try (FileOutputStream stream = new FileOutputStream(Utils.destinationFolder.getPath() + File.separator + "Gallery" + Integer.toString(pageIndex) + ".html"))
    {
      stream.write(pageHTML.toString().getBytes("UTF-8"));
      stream.flush();
      stream.close();
      // Recorded only after the stream closes without an exception.
      Utils.outputFilesVector.add(new File(Utils.destinationFolder.getPath() + File.separator + "Gallery"  + Integer.toString(pageIndex) + ".html"));
    }catch (IOException e)
     {
        resizeProgressPanel.addStatusLine("ERROR: Cannot create gallery page."); 
     }
  }
  public void setRows(int rows)
  {
    this.rows = rows;
  }
  public int getRows()
  {
    return(rows);
  }
  public void setColumns(int columns)
  {
    this.columns = columns;
  }
  public int getColumns()
  {
    return(columns);
  }
  public void setCopyOriginalImages(boolean copyOriginalImages)
  {
    this.copyOriginalImages = copyOriginalImages;
  } 
  public boolean getCopyOriginalImages()
  {
    return(copyOriginalImages);
  }
}
