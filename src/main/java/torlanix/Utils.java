/*
 * Holds the batch settings as shared static fields and runs the image jobs that read them.
 * loadAllFiles gathers gif and jpeg files from the source list into imagesVector. resizeAllImages
 * then takes each file through getSourceImage, an optional getRotatedImage, getScaledImage, an
 * optional getTextImage and writeImageToFile, and records the written files in outputFilesVector
 * so addFilesToZip can pack and delete them. previewImage runs the same chain for one file and
 * returns the result in memory, and generateImageGalleries hands the loaded list to
 * galleryGenerator. Every step reads the static fields when it is called, so they must be set
 * before a run, and resizeAllImages polls stop and pause before each image.
 */
package torlanix;

import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.JPEGEncodeParam;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.media.jai.InterpolationNearest;
import javax.media.jai.JAI;
import javax.media.jai.OpImage;
import javax.media.jai.RenderedOp;

public class Utils {

    /**
     * Lower-case extensions accepted by isImage; getExtension lowercases names before comparing,
     * so "PHOTO.JPG" also matches.
     */
    public final static String jpeg = "jpeg";
    public final static String jpg = "jpg";
    public final static String gif = "gif";

    /**
     * Suffix appended (after trim) to each output name before ".jpg" in buildDestinationFile, so
     * "cat.gif" becomes "cat_resized.jpg".
     */
    public static String extention = "_resized";

    public static Vector<File> imagesVector = null;
    public static Vector<File> outputFilesVector = null;
    /**
     * When null, buildDestinationFile writes next to each source, generateImageGalleries refuses
     * to run and buildZipFile returns null.
     */
    public static File destinationFolder = null;
    /**
     * Read only when destinationFolder is set: true recreates each source folder under it, false
     * puts every output directly in it.
     */
    public static boolean hierarchy = false;
    /**
     * Target size in pixels; a zero width makes getScaledImage use the percent fields instead.
     */
    public static float imageWidth = 0f;
    public static float imageHeight = 0f;
    /**
     * Percent to shrink by, not the percent to keep: 25 gives a scale factor of 0.75 in
     * getScaledImage.
     */
    public static float imagePrecentWidth = 0f;
    public static float imagePrecentHeight = 0f;

    /**
     * When true, getScaledImage applies the width factor to both axes and ignores imageHeight.
     */
    public static boolean isProportionate = true;

    /**
     * Rotation angle in degrees; resizeAllImages rotates for any non-zero value, previewImage only
     * for positive ones.
     */
    public static int degrees = 0;

    /**
     * Text placement code read by getTextPoint: 1 upper left, 2 bottom left, 3 upper right, 4
     * bottom right, 5 center; any other value gets no point and no text.
     */
    public static int position = 2;
    public static int margin = 5; //px
    public static String text = "";
    public static Font font;
    public static Color color = Color.BLACK;

    /**
     * Polled by resizeAllImages before each image: stop ends the run, and pause holds it in a
     * one-second sleep loop.
     */
    public static boolean stop=false;
    public static boolean pause=false;

    public static boolean isGallery=false;
    /**
     * Gallery grid size passed to galleryGenerator.
     */
    public static int rows=5;
    public static int columns=5;
    public static boolean copyOriginalImages=false;

    public static String zipFileName="TorlaNixOutput.zip";
    public static boolean isZipOutput=false;

    /**
     * Resets the batch state between runs. It sets hierarchy to true, unlike the field's initial
     * false, and leaves text, font, color, position, margin, extention, isProportionate and the
     * zip settings as they were.
     */
    public static void resetProgramVars()
    {
        imagesVector = null;
        outputFilesVector = null;
        destinationFolder = null;
        hierarchy=true;

        imageWidth = 0f;
        imageHeight = 0f;

        imagePrecentWidth = 0f;
        imagePrecentHeight = 0f;

        degrees=0;

        stop=false;
        pause=false;

        isGallery=false;
        rows=5;
        columns=5;
        copyOriginalImages=false;
    }

    /**
     * Returns the lower-cased text after the last dot, or null when there is no dot, the dot is
     * first (".hidden") or the dot is last ("name.").
     */
    public static String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1).toLowerCase();
        }
        return ext;
    }

    /**
     * Rebuilds imagesVector from the entries of sourceImagesPanel.filesListModel. Directories are
     * searched recursively, plain files are kept only if isImage accepts them, and null entries
     * are skipped. Duplicates are not removed, so a file listed alone and also inside a listed
     * folder is processed twice.
     */
    public static void loadAllFiles() {
        imagesVector = new Vector<File>();
        imagesVector.clear();
        for (int i = 0; i < sourceImagesPanel.filesListModel.size(); i++) {
                File currentFile = (File)sourceImagesPanel.filesListModel.getElementAt(i);
                if (currentFile != null) {
                    if (currentFile.isDirectory()) {
                        loadDirectory(currentFile, imagesVector);
                    } else if (isImage(currentFile)) {
                        if(isSizeOver(currentFile,1048576))//1mb
                        {
                        }
                        imagesVector.add(currentFile);
                    }
                }
        }
    }

    /**
     * Depth-first walk that appends every gif or jpeg file below directory to the given vector, in
     * the order listFiles returns them.
     */
    public static void loadDirectory(File directory, Vector imagesVector) {
        File[] file = directory.listFiles();
        for (int i = 0; i < file.length; i++) {
            if (file[i].isDirectory()) {
                loadDirectory(file[i], imagesVector);
            } else if (isImage(file[i])) {
                imagesVector.addElement(file[i]);
            }
        }
    }

    /**
     * Needs both a loaded imagesVector and a destinationFolder. It clears outputFilesVector and
     * leaves page building to galleryGenerator.devideToPages with the current grid settings.
     */
    public static void generateImageGalleries()
    {
        if (imagesVector == null) {
            return;
        }

        if (destinationFolder == null) {
            resizeProgressPanel.addStatusLine("ERROR: Cannot find target directory for galleries.");
            return;
        }
        outputFilesVector = new Vector<File>();
        outputFilesVector.clear();

        galleryGenerator gen = new galleryGenerator();
        gen.setColumns(columns);
        gen.setRows(rows);
        gen.setCopyOriginalImages(copyOriginalImages);
        gen.devideToPages();
    }

    /**
     * Processes imagesVector in order. A failure at any step logs a status line and moves on to
     * the next image, so outputFilesVector ends up holding only the files actually written.
     */
    public static void resizeAllImages() {

        if (imagesVector == null) {
            return;
        }
        outputFilesVector = new Vector<File>();
        outputFilesVector.clear();

        for (int i = 0; i < imagesVector.size(); i++) {

            // Index 10 is the eleventh image. At that point a notice is logged and the method
            // returns, so at most ten images are written and the zip step at the end is skipped.
            if(i>9)
            {
                resizeProgressPanel.addStatusLine("**************************************************************************************");
                resizeProgressPanel.addStatusLine("**************************************************************************************");
                resizeProgressPanel.addStatusLine("************This demo version is limited to 10 image batch at one time.***************");
                resizeProgressPanel.addStatusLine("**To get the full version and start resizing an unlimited amount of images per batch,*");
                resizeProgressPanel.addStatusLine("**please visit http://www.demo-vendor.example/****************************************");
                resizeProgressPanel.addStatusLine("**************************************************************************************");
                resizeProgressPanel.addStatusLine("**************************************************************************************");
                return;
            }

            //Check if program should STOP
            if(stop)
            {
                return;
            }
            
            //check if program should PAUSE
            while (pause) {
                // The loop sleeps in one-second steps and swallows interrupts, so only clearing
                // pause ends it; a stop set meanwhile is not seen until the next image.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                }
            }

            //Setting the progress bar to the current
            resizeProgressPanel.resizeProgressBar.setValue(i+1);

            File currentImage = imagesVector.elementAt(i);
            if (currentImage == null) {
                resizeProgressPanel.addStatusLine("ERROR: Cannot find " + imagesVector.elementAt(i).toString());
                continue;
            }
            File resizedImage = buildDestinationFile(currentImage);
            if (resizedImage == null) {
                resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
                continue;
            }
            resizeProgressPanel.addStatusLine("Resizing Image: " + currentImage.toString() + " To: " + resizedImage.toString()+"...");


            RenderedOp sourceImage = getSourceImage(currentImage);
            if (sourceImage == null) {
                resizeProgressPanel.addStatusLine("ERROR: Cannot load image " + currentImage.toString());
                continue;
            }

            RenderedOp destinationImage = null;
            // Degree 0 skips rotation. Any other angle is rotated before scaling, so a target
            // width applies to the rotated image's bounds.
            switch (degrees) {
                case 0:
                        destinationImage = getScaledImage(sourceImage);
                        if (destinationImage == null) {
                            resizeProgressPanel.addStatusLine("ERROR: Cannot resize image " + currentImage.toString());
                            break;
                        }
                        // Text made only of spaces counts as empty and skips the text step.
                        if(text.trim().length()>0)
                            destinationImage = getTextImage(destinationImage);
                        if (destinationImage == null) {
                            resizeProgressPanel.addStatusLine("ERROR: Cannot resize image " + currentImage.toString());
                            break;
                        }

                        if (writeImageToFile(destinationImage, resizedImage)) {
                            // Sources are disposed only after a successful write.
                            sourceImage.dispose();
                            destinationImage.dispose();
                            outputFilesVector.add(resizedImage);
                        } else {
                            resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
                        }

                    break;
                default:
                    destinationImage = getRotatedImage(sourceImage);
                    if (destinationImage == null) {
                        resizeProgressPanel.addStatusLine("ERROR: Cannot rotate image " + currentImage.toString());
                        break;
                    }
                    destinationImage = getScaledImage(destinationImage);
                    if (destinationImage == null) {
                        resizeProgressPanel.addStatusLine("ERROR: Cannot resize and rotate image " + currentImage.toString());
                        break;
                    }
                    if(text.trim().length()>0)
                        destinationImage = getTextImage(destinationImage);
                    if (destinationImage == null) {
                        resizeProgressPanel.addStatusLine("ERROR: Cannot resize image " + currentImage.toString());
                        break;
                    }

                    if (writeImageToFile(destinationImage, resizedImage)) {
                        sourceImage.dispose();
                        destinationImage.dispose();
                        outputFilesVector.add(resizedImage);
                    } else {
                        resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
                    }
                    break;
            }
        }
        // Zipping runs after the loop, only on the normal exit path, and packs whatever
        // outputFilesVector holds.
        if(isZipOutput)
        {
            resizeProgressPanel.addStatusLine("Adding New Files to ZIP Archive");
            addFilesToZip();
        }
    }

    /**
     * Builds the same chain as resizeAllImages for one file and returns the result as a
     * BufferedImage without writing it. No step is checked for null, so the file must be loadable.
     */
    public static Image previewImage(File tmpImage) {
        Image intermediateImage = null;
        RenderedOp destinationImage = null;
        RenderedOp sourceImage = getSourceImage(tmpImage);
        if(degrees>0)
            sourceImage = getRotatedImage(sourceImage);
        destinationImage = getScaledImage(sourceImage);
        if(text.trim().length()>0)
            destinationImage = getTextImage(destinationImage);
        // The pixels are taken into the BufferedImage before both ops are disposed.
        intermediateImage = destinationImage.getAsBufferedImage();
        sourceImage.dispose();
        destinationImage.dispose();

        return intermediateImage;
    }

    public static boolean isImage(File file) {
        String extension = Utils.getExtension(file);
        if (extension != null) {
            if (extension.equals(Utils.gif) || extension.equals(Utils.jpeg) || extension.equals(Utils.jpg)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The test is strictly greater: a file of exactly size bytes is not over.
     */
    public static boolean isSizeOver(File file, long size) {
        if (file.length() > size) {
            return true;
        }
        return false;
    }

    /**
     * The file is closed once the image is rendered. A missing, unreadable or undecodable file
     * gives null.
     */
    public static RenderedOp getSourceImage(File image) {
        try (InputStream is = new FileInputStream(image.toString())) {
            SeekableStream s = SeekableStream.wrapInputStream(is, true);
            // Rendering is forced before the stream closes, and setTileCache(null) stops decoded
            // tiles being kept in JAI's shared cache.
            RenderedOp sourceImage = JAI.create("stream", s);
            ((OpImage)sourceImage.getRendering()).setTileCache(null);
            return sourceImage;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Maps a source file to its output path and creates the folders for it as a side effect. The
     * output is always a ".jpg" named after the source's base name plus the trimmed extention; for
     * example, "/pics/cat.gif" with no target becomes "/pics/cat_resized.jpg".
     */
    public static File buildDestinationFile(File sourceFile) {
        if(sourceFile==null)
            return null;

        File destinationFile = null;
        String fileName = Utils.getFileNameWithoutExtension(sourceFile.getName());

        String filePath=null;
        //in case we want to save in same directory as original // no target selected
        if (destinationFolder == null) {
            // Paths are split on the platform's separator. With hierarchy, the source folder is
            // recreated under the target with colons removed, e.g. "C:\pics" becomes
            // "<target>\C\pics" on Windows and "/pics" becomes "<target>/pics" elsewhere.
            filePath=sourceFile.getPath().substring(0, sourceFile.getPath().lastIndexOf(File.separator));
        } else if(hierarchy) {
                                //targetFolder + original_path_without_colon
            filePath=destinationFolder.getPath() + File.separator + sourceFile.getPath().substring(0, sourceFile.getPath().lastIndexOf(File.separator)).replaceAll(":", "");
        }
        else{
            // In flat mode, sources with the same base name from different folders map to the same
            // output file.
            filePath=destinationFolder.getPath();
        }

        File destinationPath = new File(filePath);
        if(!destinationPath.exists())
            destinationPath.mkdirs();

        // getFileNameWithoutExtension returns an empty string for names with a short or missing
        // extension, which gives just "_resized.jpg".
        destinationFile = new File(filePath+File.separator+fileName+Utils.extention.trim()+".jpg");

        return destinationFile;
    }

    /**
     * Encodes srcImage as JPEG into destination with default encoder parameters. It returns false
     * if the file can't be opened or encoding throws.
     */
    public static boolean writeImageToFile(RenderedOp srcImage,File destination)
    {
        // The file is closed on every path, also when the encoder fails.
        try (FileOutputStream os = new FileOutputStream(destination)) {
            ImageEncoder encoder = ImageCodec.createImageEncoder("JPEG", os,
                    new JPEGEncodeParam());
            // This line is logged before encoding, so it appears even when the write then fails.
            resizeProgressPanel.addStatusLine("Image Resized");

            try {
                encoder.encode(srcImage);
                // Closing here and again on leaving the try-with-resources is harmless for a
                // FileOutputStream.
                os.close();
            } catch (IOException e) {
                System.out.println(e.getMessage());
                return false;
            } catch (Exception e1) {
                System.out.println(e1.getMessage());
                return false;
            }
            return true;

        } catch (IOException ioe) {
            return false;
        }
    }

    /**
     * Returns a nearest-neighbour scaled copy of image. Exact sizes are used only when imageWidth
     * is set and, if not proportionate, imageHeight too; otherwise the percent fields apply. For
     * example, width 800 on a 1600-pixel image gives 0.5 on both axes when proportionate, and a
     * percent width of 25 gives 0.75.
     */
    public static RenderedOp getScaledImage(RenderedOp image)
    {
            //checking to see if scale was selected by percents or exact width and height (mutually exclusive)
            float xScale=0f;
            float yScale=0f;
            // Both percent fields are zero after a reset, which gives a factor of 1 and leaves the
            // size unchanged.
            if(imageWidth==0f || (imageHeight==0f && !isProportionate))//imageheight will only be checked if not proportionate
            {
                xScale=(100-imagePrecentWidth)/100;
                yScale=(100-imagePrecentHeight)/100;
            }
            else//calculating scale percent according to width
            {
                xScale=imageWidth / image.getWidth();
                if(isProportionate)//scaling by same scale as xScale
                   yScale=xScale;
                else{//scaling according to width and height
                    yScale=imageHeight / image.getHeight();
                }
            }

            //disabling the tile memory cache
            ((OpImage)image.getRendering()).setTileCache(null);

            //now scaling image
            ParameterBlock pb = new ParameterBlock();
            pb.addSource(image);
            pb.add(xScale);
            pb.add(yScale);
            // Zero translation keeps the result anchored at the source origin.
            pb.add(0.0F);
            pb.add(0.0F);
            pb.add(new InterpolationNearest());

            image = JAI.create("scale", pb, null);
            ((OpImage)image.getRendering()).setTileCache(null);
        
        return image;
    }

    /**
     * Rotates about the point (0, 0), the image's upper-left corner, by degrees converted to
     * radians, with nearest-neighbour sampling.
     */
    public static RenderedOp getRotatedImage(RenderedOp image)
    {
            //converting degrees to radians
            float radians=(float)Math.toRadians(Utils.degrees);
            
            //disabling the tile memory cache
            ((OpImage)image.getRendering()).setTileCache(null);

            //rotating image
            ParameterBlock pb = new ParameterBlock();
            pb.addSource(image);
            pb.add(0.0F);
		pb.add(0.0F);
            pb.add(radians);
            pb.add(new InterpolationNearest());
            image = JAI.create("rotate", pb, null);
            ((OpImage)image.getRendering()).setTileCache(null);

        return image;
    }

    /**
     * Draws the text onto a BufferedImage copy of image and wraps it back as a RenderedOp through
     * the AWTImage operation, so later steps and writeImageToFile take it like any other op. If
     * getTextPoint finds no position, an error is logged and the image is returned without text.
     */
    public static RenderedOp getTextImage(RenderedOp image)
    {
        //drawing text using graphics2D
        BufferedImage bi=image.getAsBufferedImage();
        int height=bi.getHeight();
        int width=bi.getWidth();

        Graphics2D g2d=bi.createGraphics();
        //setting color
        g2d.setColor(Utils.color);

        //setting font
        g2d.setFont(Utils.font);

        Point p=Utils.getTextPoint(g2d, Utils.text, height, width, Utils.position);
        if(p!=null)
            g2d.drawString(Utils.text, (int)p.getX(), (int)p.getY());
        else
            resizeProgressPanel.addStatusLine("ERROR: Cannot add text to image.");

        ParameterBlock pb = new ParameterBlock();
        pb.add(bi);
        image = JAI.create("AWTImage", pb);
        return image;
    }
    
    /**
     * Returns the baseline start for drawString, or null when the string is wider than the image,
     * the font is taller than the image, or pos is outside 1 to 5. Example with width 400, height
     * 300, margin 5, font height 20, descent 4 and string width 100: pos 1 gives (5, 21), pos 4
     * gives (295, 275) and pos 5 gives (150, 150).
     */
    public static Point getTextPoint(Graphics2D g2d,String text,int height,int width,int pos)
    {
        //checking if text exceeds image bounds
        FontMetrics fm=g2d.getFontMetrics();
        int fontHeight=fm.getHeight();
        int fontDesent=fm.getDescent();
        int fontAscent=fm.getAscent();
        
        int stringWidth=fm.stringWidth(text);
        if(stringWidth > width || fontHeight > height)
            return null;

        Point p=null;
        switch(pos)
        {
            case 1: //upper left
                // Font height minus descent is the distance from the line's top to its baseline,
                // so the line's top sits margin pixels below the image top.
                p=new Point(Utils.margin,fontHeight-fontDesent+Utils.margin);
                break;
            case 2: //bottom left
                p=new Point(Utils.margin,height-(fontHeight+Utils.margin));
                break;
            case 3: //upper right
                p=new Point(width-(stringWidth+Utils.margin),fontHeight-fontDesent+Utils.margin);
                break;
            case 4: //bottom right
                p=new Point(width-(stringWidth+Utils.margin),height-(fontHeight+Utils.margin));
                break;
            case 5: //center
                // Centers the text horizontally; the baseline, not the middle of the text, is
                // placed on the vertical center.
                p=new Point(width/2-stringWidth/2,height/2);
                break;
        }
        return p;
    }

    /**
     * Packs every file in outputFilesVector into the archive from buildZipFile and deletes each
     * file after its bytes are written. A failing file is logged and skipped. Failure to open the
     * archive, including a null destinationFolder, logs "ERROR Building Archive" and returns
     * false.
     */
    public static boolean addFilesToZip()
    {
        boolean isAdded=false;
        try {
            int BUFFER = 2048;
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(buildZipFile());
            CheckedOutputStream checksum =
                    new CheckedOutputStream(dest, new Adler32());
            ZipOutputStream out =
                    new ZipOutputStream(
                    new BufferedOutputStream(checksum));
            byte data[] = new byte[BUFFER];

            for(int i = 0; i < outputFilesVector.size(); i++) {
                try{
                File currentFile=outputFilesVector.elementAt(i);
                FileInputStream fi = new FileInputStream(currentFile);
                                origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry;
                // The test looks for "jpg" or "gif" anywhere in the name, not just in the
                // extension. Matching files go under an Images folder in the archive, named with a
                // backslash; every resizeAllImages output ends in ".jpg" and so lands there.
                if(currentFile.getName().indexOf("jpg")>-1 || currentFile.getName().indexOf("gif")>-1)
                    entry = new ZipEntry("Images\\"+currentFile.getName());
                else
                    entry = new ZipEntry(currentFile.getName());

                out.putNextEntry(entry);
                int count;
                while((count = origin.read(data, 0, BUFFER)) != -1) {
                   out.write(data, 0, count);
                }
                origin.close();
                
                //deleting files once added to the archive
                currentFile.delete();
                }catch(Exception ex){
                    resizeProgressPanel.addStatusLine("ERROR Adding File to Archive" + ex.getMessage());
                    // The file's stream is closed here too; closing one already closed does nothing.
                    try { if (origin != null) origin.close(); } catch (IOException closeEx) {}
                }
            }

            // Closing the ZipOutputStream writes the archive's central directory and closes the
            // chained streams down to the file.
            out.close();
            resizeProgressPanel.addStatusLine("ZIP Archive Ready");
            isAdded=true;
        } catch(Exception e) {
            resizeProgressPanel.addStatusLine("ERROR Building Archive" + e.getMessage());
        }
        return isAdded;
    }

    /**
     * Returns destinationFolder/zipFileName and creates the folder if it is missing, or returns
     * null when there is no target folder.
     */
    public static File buildZipFile() {
        File destinationFile = null;
        if (destinationFolder == null) {
            return null;
        }
        String filePath = destinationFolder.getPath();

        File destinationPath = new File(filePath);
        if (!destinationPath.exists()) {
            destinationPath.mkdirs();
        }

        destinationFile = new File(filePath + File.separator + Utils.zipFileName);

        return destinationFile;
    }

    /**
     * Strips the last extension only when at least two characters follow the dot: "cat.jpg" gives
     * "cat", while "cat.j", "cat." and "cat" give an empty string.
     */
    public static String getFileNameWithoutExtension(String fileName)
    {
        int index=fileName.lastIndexOf('.');
        if(index>-1 && index<(fileName.length()-2))
            return fileName.substring(0,index);
        return "";
    }
}
