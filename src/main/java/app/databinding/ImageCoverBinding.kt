package app.databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of fragment_image_cover_description (one preview page). */
class ImageCoverBinding(val root: ConstraintLayout, val ivCover: ImageView)
